/*
 * Forwards to the 2023 footer listener's showPriceBreakdown, and does nothing while no listener is
 * attached.
 */
package app.ui.apartment

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023

internal class FooterBackAction2023(
    private val view: ApartmentFooterView2023,
) : () -> Unit {
    override fun invoke() {
        view.listener?.showPriceBreakdown()
    }
}
