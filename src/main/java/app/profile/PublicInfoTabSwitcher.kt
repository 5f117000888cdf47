package app.profile

import com.karta.R
import views.ViewVisibilityUtils
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment
import app.viewmodel.ProfilePublicInfoViewModel

/**
 * Applies a tab type to the fragment. It shows one tab layout, hides the other and loads the
 * matching titles into tabContainer.
 */
class PublicInfoTabSwitcher(private val fragment: ProfilePublicInfoFragment) : (ProfilePublicInfoViewModel.ProfileTabType) -> Unit {

    override fun invoke(tabType: ProfilePublicInfoViewModel.ProfileTabType) {
        if (tabType == ProfilePublicInfoViewModel.ProfileTabType.TAB_TYPE_HOST) {
            ViewVisibilityUtils.setVisible(fragment.binding.tabLayoutHost, true)
            ViewVisibilityUtils.setVisible(fragment.binding.tabLayoutGuest, false)
            fragment.tabContainer.setTabTitles(fragment.hostTabTitles, R.layout.view_tab_layout_profile_public)
        }
        // Partner profiles reuse the guest layout and guest titles. Any other tab type leaves
        // visibility and tabs unchanged.
        if (tabType == ProfilePublicInfoViewModel.ProfileTabType.TAB_TYPE_HOST_PARTNER) {
            ViewVisibilityUtils.setVisible(fragment.binding.tabLayoutHost, false)
            ViewVisibilityUtils.setVisible(fragment.binding.tabLayoutGuest, true)
            fragment.tabContainer.setTabTitles(fragment.guestTabTitles, R.layout.view_tab_layout_profile_public)
        }
    }
}
