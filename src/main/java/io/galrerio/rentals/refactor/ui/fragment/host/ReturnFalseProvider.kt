/*
 * Always returns false; used as the app bar's navigate-up fallback.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object ReturnFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
