package app.profile

import com.karta.R
import extensions.ViewExt
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment
import app.viewmodel.ProfilePublicInfoViewModel

/**
 * Applies a tab type to the fragment. It shows one tab layout, hides the other and loads the
 * matching titles into tabContainer.
 */
class PublicInfoTabSwitcher(private val fragment: ProfilePublicInfoFragment) : (ProfilePublicInfoViewModel.ProfileTabType) -> Unit {

    override fun invoke(tabType: ProfilePublicInfoViewModel.ProfileTabType) {
        if (tabType == ProfilePublicInfoViewModel.ProfileTabType.TAB_TYPE_HOST) {
            ViewExt.setVisible(fragment.binding.tabLayoutHost, true)
            ViewExt.setVisible(fragment.binding.tabLayoutGuest, false)
            fragment.tabContainer.setTabs(fragment.hostTabTitles, R.layout.view_tab_layout_profile_public)
        }
        // Partner profiles reuse the guest layout and guest titles. Any other tab type leaves
        // visibility and tabs unchanged.
        if (tabType == ProfilePublicInfoViewModel.ProfileTabType.TAB_TYPE_HOST_PARTNER) {
            ViewExt.setVisible(fragment.binding.tabLayoutHost, false)
            ViewExt.setVisible(fragment.binding.tabLayoutGuest, true)
            fragment.tabContainer.setTabs(fragment.guestTabTitles, R.layout.view_tab_layout_profile_public)
        }
    }
}
