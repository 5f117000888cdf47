/*
 * Switches the public profile between its two tab sets. TAB_TYPE_HOST shows the host tab layout
 * with host titles, and TAB_TYPE_HOST_PARTNER shows the guest layout with guest titles. Any other
 * type leaves the views unchanged.
 */
package app.profile

import androidx.core.view.isVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment
import app.viewmodel.ProfilePublicInfoViewModel

class PublicInfoTabSwitcher(private val fragment: ProfilePublicInfoFragment) : (ProfilePublicInfoViewModel.ProfileTabType) -> Unit {

    override fun invoke(tabType: ProfilePublicInfoViewModel.ProfileTabType) {
        if (tabType == ProfilePublicInfoViewModel.ProfileTabType.TAB_TYPE_HOST) {
            fragment.binding.tabLayoutHost.isVisible = true
            fragment.binding.tabLayoutGuest.isVisible = false
            // Both branches use the same tab item layout and differ only in the visible tab layout
            // and the title list.
            fragment.tabContainer.setTabTitles(fragment.hostTabTitles, R.layout.view_tab_layout_profile_public)
        }
        if (tabType == ProfilePublicInfoViewModel.ProfileTabType.TAB_TYPE_HOST_PARTNER) {
            fragment.binding.tabLayoutHost.isVisible = false
            fragment.binding.tabLayoutGuest.isVisible = true
            fragment.tabContainer.setTabTitles(fragment.guestTabTitles, R.layout.view_tab_layout_profile_public)
        }
    }
}
