/*
 * Invokes the switch view's callback if set, otherwise does nothing.
 */
package app.ui.apartment

import io.galrerio.rentals.refactor.ui.view.apartment.SwitchView2023

internal class SwitchCallbackInvoker(private val view: SwitchView2023) : () -> Unit {
    override fun invoke() {
        view.callback?.invoke()
    }
}
