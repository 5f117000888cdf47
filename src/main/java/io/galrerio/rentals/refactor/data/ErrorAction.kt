/*
 * Error action titled by either an Int or nullable String.
 */
package io.galrerio.rentals.refactor.data

sealed class ErrorAction {
    class ErrorActionData(val title: Int) : ErrorAction()
    class ErrorStringActionData(val title: String?) : ErrorAction()
}
