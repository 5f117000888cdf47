/*
 * Routes a click on the search form to a SearchFilterFragment action chosen by the actionId fixed
 * at construction; which view was clicked plays no part.
 */
package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * actionId 0 closes the form, 1 opens the dates card, and any other value runs the search.
 */
class SearchFilterClickListener(
    private val searchFilterFragment: SearchFilterFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> {
                val navController = searchFilterFragment.navController
                // Without a nav controller the close click does nothing.
                if (navController != null) {
                    navController.popBackStack()
                }
            }
            1 -> {
                searchFilterFragment.focusDates()
            }
            else -> {
                searchFilterFragment.openSearch()
            }
        }
    }
}
