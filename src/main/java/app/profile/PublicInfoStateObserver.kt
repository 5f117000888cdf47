/*
 * Passes each pager state unchanged to the public-info screen's profile list through setViewState.
 */
package app.profile

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

class PublicInfoStateObserver(
    private val f: ProfilePublicInfoFragment
) : (PagerState) -> Unit {

    override fun invoke(state: PagerState) {
        f.binding.profileList.setViewState(state)
    }
}
