/*
 * Highlights the tab at each non-null index in the public-info screen's tab container. Null is
 * ignored.
 */
package app.profile

import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

class TabIndexObserver (
    private val f: ProfilePublicInfoFragment
) : (Int?) -> Unit {

    override fun invoke(index: Int?) {
        index?.let {
            f.tabContainer.highlightTab(it)
        }
    }
}
