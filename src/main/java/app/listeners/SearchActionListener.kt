/*
 * Reacts to search result actions by matching substrings, not whole action strings.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import logging.AppLogger
import app.directions.GlobalToMain as createNavArgs

class SearchActionListener(private val fragment: SearchResultFragment) : Function1<String, Unit> {

    override fun invoke(action: String) {
        AppLogger.verbose("action -> $action")

        if(action.contains("nearest_results")) {
            fragment.onEmptyAction()
        }

        // This is a separate if and not an else, so an action that contains both substrings runs
        // both branches.
        if(action.contains("inspired_results")) {
            fragment.navController?.navigate(createNavArgs(9))
        }
    }
}
