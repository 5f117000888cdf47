/*
 * Ignores the pager state it receives and asks the host activity to prepare its options menu
 * again.
 */
package app.profile

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNotificationsFragment

class NotificationsMenuRefresher(
    private val fragment: ProfileNotificationsFragment
) : (PagerState) -> Unit {

    override fun invoke(state: PagerState) {
        fragment.apply {
            // requireActivity throws IllegalStateException if the fragment is not attached when a
            // state arrives.
            requireActivity().invalidateOptionsMenu()
        }
    }
}
