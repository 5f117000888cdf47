package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * actionId 0 acts on the nav controller, 1 applies the filter, and any other value resets it.
 */
class SearchFilterClickListener(
    private val searchFilterFragment: SearchFilterFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> {
                val navController = searchFilterFragment.getNavController()
                if (navController != null) {
                    navController.p()
                }
            }
            1 -> {
                searchFilterFragment.applyFilter()
            }
            else -> {
                searchFilterFragment.resetFilter()
            }
        }
    }
}
