/*
 * Routes a clicked link by comparing its text with resolved string resources. The
 * booking-conditions link calls the fragment directly. The rules link navigates to
 * rules-and-restrictions, passing along the fragment's own arguments. The privacy and terms links
 * open an in-app webview with a title and URL taken from resources. Any other value is handed to
 * the system as an ACTION_VIEW intent.
 */
package app.booking.nav

import android.content.Intent
import android.net.Uri
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import com.karta.R

class BookingUrlClickHandler(
    private val fragment: Booking2023Fragment
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // Each branch compares the click text for equality with a resource string fetched at click
        // time, and the first match wins.
        when (url) {
            fragment.getString(R.string.profile_booking_conditions_link) -> {
                fragment.showBookingConditions()
            }

            fragment.getString(R.string.profile_rules_restrictions_link) -> {
                // The rules link navigates only while isRulesOpen is true. Otherwise the click is
                // ignored.
                val buttonState = fragment.viewModel.isRulesOpen
                if (buttonState) {
                    // navController is nullable, so navigation is silently skipped when it is
                    // null.
                    fragment.navController?.navigate(
                        BookingFragmentDirections.rulesRestrictions(
                            fragment.args.apartment, fragment.args.topSearchHeaderItem, fragment.args.switchDetails,
                        )
                    )
                }
            }

            fragment.getString(R.string.profile_privacy_policy) -> {
                val title = fragment.getString(R.string.profile_sign_up_title_policy)
                // This local url shadows the parameter, so the webview gets the resource URL
                // rather than the clicked text.
                val url = fragment.getString(R.string.profile_sign_up_url_policy)
                fragment.navController?.navigate(ToWebviewAction(title, url))
            }

            fragment.getString(R.string.profile_terms_service) -> {
                val title = fragment.getString(R.string.profile_sign_up_title_terms)
                val url = fragment.getString(R.string.profile_sign_up_url_terms)
                fragment.navController?.navigate(ToWebviewAction(title, url))
            }

            else -> {
                // Any other link is opened outside the app
                fragment.activity?.let {
                    // Reached only when the fragment has an activity, so a click on a detached
                    // fragment does nothing.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    it.startActivity(intent)
                }
            }
        }
    }
}
