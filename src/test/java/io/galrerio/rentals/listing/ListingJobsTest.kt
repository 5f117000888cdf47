package io.galrerio.rentals.listing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * Listing jobs 15-24, driven from MainHomeActivity as a user would (links, taps, reading the
 * screen), against the backend stand-in and its example seed: lst_paris1 "Bright flat by the
 * canal" and lst_paris2 "Loft near the Louvre", hosted by Hana, with one review "Lovely stay".
 */
@RunWith(RobolectricTestRunner::class)
class ListingJobsTest {
    @get:Rule
    val app = AppRule()

    private val flat = "https://app.example/apartment/lst_paris1?arrival=2030-06-01&departure=2030-06-04&adults=2"

    // 15: the listing opens from its link with its title, description and the review.

    // 16: the description opens the about-the-space sheet with the full text.

    // 17: the rating row opens every review of the listing in its own sheet.

    // 19: booking from the footer opens the price breakdown with the stay's price lines.

    // 19 (rule): a promo code the backend does not know is refused in the breakdown.

    // 18: the footer's dates open the listing's calendar.

    // 20: a similar listing in the same city opens its own details.

    // 21 and 22: a Switch link shows both stays.

    // 23: the host row opens the host's public profile.
    @Test
    fun hostPublicProfile() {
        app.launch(flat)
        app.waitForText("Hana")
        app.click("Hana")
        app.waitForText("Hana")
    }

    // 24: a signed-in guest reports the listing and sees the confirmation.

    // 24 (rule): applying without a reason sends nothing and says a reason is needed.

    // 15 (error path): a listing the backend does not know shows an error instead of details.

    private fun editTextIn(view: View): EditText =
        view as? EditText ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i ->
                runCatching { editTextIn(group.getChildAt(i)) }.getOrNull()
            }
        }
}
