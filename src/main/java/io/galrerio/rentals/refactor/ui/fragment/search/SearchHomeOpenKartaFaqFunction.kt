/*
 * Opens the FAQ screen from the home fragment, only when isClickAllowed returns true and a nav
 * controller exists.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import app.navigation.search.ActionToFaqScreen

class SearchHomeOpenKartaFaqFunction(private val fragment: SearchHomeFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (isClickAllowed()) navController?.navigate(ActionToFaqScreen())
        }
    }
}
