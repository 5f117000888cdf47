/*
 * Runs the view's callback when one is set, and does nothing while it is null.
 */
package app.ui.apartment

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentView2023

internal class ApartmentCallbackInvoker(
    private val view: ApartmentView2023,
) : () -> Unit {
    override fun invoke() {
        view.callback?.invoke()
    }
}
