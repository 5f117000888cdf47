/*
 * Forwards to the footer listener's onBookClick, and does nothing if no listener is attached.
 */
package app.ui.apartment

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView

internal class FooterCloseAction(private val view: ApartmentFooterView) : () -> Unit {
    override fun invoke() {
        view.listener?.onBookClick()
    }
}
