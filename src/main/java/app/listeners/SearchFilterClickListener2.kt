package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * Mode 0 opens the destination picker, mode 1 adds a child through the guest picker, and any other
 * mode clears the dates.
 */
class SearchFilterClickListener2(val fragment: SearchFilterFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.navController?.navigate(
                ActionOpenDestination(fragment.searchViewModel.requireHeaderItem())
            )
            // A null child age asks the guest picker for a new child.
            1 -> fragment.navController?.navigate(
                OpenGuestAction(fragment.searchViewModel.requireHeaderItem(), null)
            )
            else -> fragment.clearDates()
        }
    }
}
