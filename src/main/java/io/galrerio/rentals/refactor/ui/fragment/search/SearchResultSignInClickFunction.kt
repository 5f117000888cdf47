/*
 * Opens the login screen from search results, only when isReservationReference returns true and a
 * nav controller exists.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import app.listeners.OpenLoginAction

class SearchResultSignInClickFunction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (isReservationReference()) navController?.navigate(OpenLoginAction())
        }
    }
}
