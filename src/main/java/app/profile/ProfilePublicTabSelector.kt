/*
 * Highlights the tab at the given index in the fragment's tab container. A null index changes
 * nothing.
 */
package app.profile

import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment

class ProfilePublicTabSelector(val fragment: ProfilePublicFragment) :
    Function1<Int?, Unit> {
    override fun invoke(tabIndex: Int?) {
        tabIndex?.let(fragment.tabContainer::highlightTab)
    }
}
