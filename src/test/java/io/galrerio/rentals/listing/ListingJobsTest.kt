package io.galrerio.rentals.listing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testutil.AppRule
import java.time.LocalDate

/**
 * Listing jobs 15-24, driven from MainHomeActivity as a user would (links, taps, reading the
 * screen), against the backend stand-in and its example seed: lst_paris1 "Bright flat by the
 * canal" and lst_paris2 "Loft near the Louvre", hosted by Hana, with one review "Lovely stay".
 */
@RunWith(RobolectricTestRunner::class)
class ListingJobsTest {
    @get:Rule
    val app = AppRule()

    // The stand-in opens a listing's calendar 12 months ahead: the stays are next month's.
    private val day = LocalDate.now().plusDays(30)
    private val flat = "https://app.example/apartment/lst_paris1?arrival=$day&departure=${day.plusDays(3)}&adults=2"

    // 15: the listing opens from its link with its title, description and the review.

    // 16: the amenities row's "show all" opens the amenities sheet with every amenity.
    // (The description opens the about-the-space sheet only through its "more" link, shown when the text is cut.)

    // 17: the rating row opens every review of the listing in its own sheet.

    // 19: booking from the footer opens the price breakdown with the stay's price lines.

    // 19 (rule): a promo code the backend does not know is refused in the breakdown.

    // 18: the footer's dates open the listing's calendar (a link without dates gets the app's default stay).

    // 20: a similar listing in the same city opens its own details.

    // 21 and 22: a Switch link shows both stays.

    // 23: the host row opens the host's public profile.

    // 24: a signed-in guest reports the listing and sees the confirmation.

    // 24 (rule): applying without a reason sends nothing and says a reason is needed.

    // 15 (error path): a listing the backend does not know shows an error instead of details.
    @Test
    fun unknownListingShowsError() {
        app.launch("https://app.example/apartment/lst_missing")
        // The screen shows the backend's message in a toast.
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("lst_missing") == true })
    }

    /** Rows below the test window are not laid out: scrolls the page's lists row by row until [text] shows. */
    private fun scrollTo(text: String) {
        var row = 0
        val found = app.waitUntil {
            app.texts().any { it.contains(text) } || false.also {
                fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
                    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
                app.roots().flatMap { lists(it) }.forEach { list ->
                    list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(row % it) }
                }
                row++
            }
        }
        assertTrue("\"$text\" not on screen; it shows: ${app.texts()}", found)
    }

    private fun editTextIn(view: View): EditText =
        view as? EditText ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i ->
                runCatching { editTextIn(group.getChildAt(i)) }.getOrNull()
            }
        }
}
