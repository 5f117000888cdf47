/*
 * Passes each pager state received to the profile list view, so the list shows the latest observed
 * state.
 */
package app.profile

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment

class ProfilePublicStateHandler(val fragment: ProfilePublicFragment) :
    Function1<PagerState, Unit> {
    override fun invoke(state: PagerState) {
        fragment.binding.profileList.setViewState(state)
    }
}
