package app.profile

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment

class TermsPolicyClickHandler(
    val registerFragment: ProfileRegisterFragment,
) : (String) -> Unit {
    /**
     * Handles clicks on the terms and policy links.
     *
     * Opens the terms of service or policy URL in a WebView.
     * Maps the clicked link text to the appropriate URL and title from
     * resources.
     */
    override operator fun invoke(policyLink: String) {
        // Get the localized title and URL for the clicked link
        val title: String
        val url: String

        // Only an exact match with the terms label opens the terms page. Any other text, including
        // an unexpected one, opens the policy page.
        if (policyLink == registerFragment.getString(R.string.profile_terms_service)) {
            title = registerFragment.getString(R.string.profile_sign_up_title_terms)
            url = registerFragment.getString(R.string.profile_sign_up_url_terms)
        } else {
            title = registerFragment.getString(R.string.profile_sign_up_title_policy)
            url = registerFragment.getString(R.string.profile_sign_up_url_policy)
        }

        // Navigate to WebView with the selected content
        val controller = registerFragment.navController
        // Without a nav controller the click is ignored.
        if (controller != null) {
            // Captures link data for the WebView content
            val webview1: ToWebviewAction = ToWebviewAction(title, url)
            controller.navigate(webview1)
        }
    }
}
