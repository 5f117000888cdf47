package io.galrerio.rentals.listing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import io.galrerio.rentals.refactor.ui.activities.ImageGalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.AppRule
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A listing's page and its sections, driven from MainHomeActivity as a user would (links, taps, reading the
 * screen), against the backend stand-in and its example seed: lst_paris1 "Bright flat by the
 * canal" (two photos, house manual "Quiet hours after 22:00.") and lst_paris2 "Loft near the
 * Louvre" (one photo), hosted by Hana, with one review "Lovely stay"; the test's seed adds a partner listing
 * (an id with "p-ex", as Expedia's are) with one review.
 */
@RunWith(RobolectricTestRunner::class)
class ListingJobsTest {
    @get:Rule
    val app = AppRule(seed)

    // The stand-in opens a listing's calendar 12 months ahead: the stays are next month's.
    private val day = LocalDate.now().plusDays(30)
    private val flat = "https://app.example/apartment/lst_paris1?arrival=$day&departure=${day.plusDays(3)}&adults=2"

    // The listing opens from its link with its photos, title, description and the review.
    @Test
    fun viewApartment() {
        app.launch(flat)
        app.scrollTo("Bright flat by the canal")
        assertEquals(2, (app.view("images") as RecyclerView).adapter!!.itemCount)
        assertTrue(app.waitUntil { (app.view("adapter_image_view") as ImageView).drawable != null })
        app.scrollTo("Lovely stay")
    }

    // A photo of the strip opens the listing's gallery, whose photo opens the full-screen photos.
    @Test
    fun browseGallery() {
        app.launch(flat)
        app.scrollTo("Bright flat by the canal")
        app.clickView(app.view("adapter_image_view"))
        assertTrue(app.waitUntil { runCatching { app.view("image") }.isSuccess })
        app.clickView(app.view("image"))
        val started = shadowOf(app.activity).nextStartedActivity
        assertNotNull("the gallery activity is not declared", app.activity.packageManager.resolveActivity(started, 0))
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, started).setup().get()
        assertEquals("1 / 2", gallery.binding.counter.text.toString())
    }

    // The house rules row shows the listing's house rule (amenity house_rule_no_smoking); its link opens the
    // house rules with the listing's own rules: that rule, the house manual and what to know (acknowledge_stairs).
    @Test
    fun readHouseRules() {
        app.launch(flat)
        app.scrollTo(app.activity.getString(R.string.detail_show_more))
        app.scrollTo("No smoking")
        val shown = app.texts().count { it.contains("No smoking") }
        assertTrue(app.texts().none { it.contains("Quiet hours after 22:00.") })
        app.click(app.activity.getString(R.string.detail_show_more))
        app.waitForText("Quiet hours after 22:00.")
        app.scrollTo("No smoking", shown + 1) { listOf(app.roots().last()) }
        app.scrollTo("Must climb stairs") { listOf(app.roots().last()) }
    }

    // The amenities row's "show all" opens the amenities sheet with every amenity.
    // (The description opens the about-the-space sheet only through its "more" link, shown when the text is cut.)
    @Test
    fun browseAmenities() {
        app.launch(flat)
        app.scrollTo(app.activity.getString(R.string.detail_show_all))
        val shown = app.texts().count { it.contains("Wi-Fi") }
        app.click(app.activity.getString(R.string.detail_show_all))
        assertTrue(app.waitUntil { app.texts().count { it.contains("Wi-Fi") } > shown })
    }

    // The reviews row's rating opens every review of the listing in its own sheet
    // (its "show all" links show only above four reviews; the seed has one). A partner listing's sheet starts with
    // its summary row: the rating and the review count.
    @Test
    fun readAllReviews() {
        app.launch("https://app.example/apartment/p-ex-canal")
        app.scrollTo("Quiet canal house")
        val shown = app.texts().count { it.contains("Quiet canal house") }
        val rating = app.activity.resources.getIdentifier("rating", "id", app.activity.packageName)
        val row = generateSequence(app.find("Quiet canal house")) { it.parent as? View }.first { it.findViewById<View>(rating) != null }
        app.clickView(row.findViewById<View>(rating)!!)
        app.scrollTo(app.activity.getString(R.string.detail_reviews_header, 1)) { listOf(app.roots().last()) }
        // The sheet's review rows are scrolled to.
        app.scrollTo("Quiet canal house", shown + 1) { listOf(app.roots().last()) }
    }

    // Booking from the footer opens the price breakdown with the stay's price lines; its dates
    // open the listing's calendar, and the stay picked there comes back to the listing page.
    @Test
    fun priceBreakdown() {
        app.launch(flat)
        app.scrollTo("Bright flat by the canal")
        app.click(app.activity.getString(R.string.detail_book))
        // The nightly line: "$<price> × <n> night(s)".
        assertTrue(app.waitUntil { app.texts().any { Regex("""\$\S+ × \d+ nights?""").matches(it) } })
        app.clickView(app.view("dates_value"))
        pickStay(day.plusDays(7), day.plusDays(9))
        assertTrue(app.waitUntil { footerDates() == stay(day.plusDays(7), day.plusDays(9)) })
    }

    // 19 (rule): a promo code the backend does not know is refused in the breakdown.
    @Test
    fun unknownPromoCodeIsRefused() {
        app.launch(flat)
        app.scrollTo("Bright flat by the canal")
        app.click(app.activity.getString(R.string.detail_book))
        app.waitForText("Add a promo code")
        app.click("Add a promo code")
        val field = editTextIn(app.view("promo_code"))
        field.setText("NOPE")
        app.idle()
        app.click(app.activity.getString(R.string.trip_promo_code_apply))
        app.waitForText(app.activity.getString(R.string.trip_promo_code_wrong))
    }

    // The footer's dates open the listing's calendar (a link without dates gets the app's default
    // stay); the stay picked there by tapping two priced days comes back to the page with its price.
    @Test
    fun pickDates() {
        app.launch("https://app.example/apartment/lst_paris1")
        app.scrollTo("Bright flat by the canal")
        app.clickView(app.view("data_value"))
        pickStay(day, day.plusDays(4))
        assertTrue(app.waitUntil { footerDates() == stay(day, day.plusDays(4)) })
        assertEquals(app.activity.getString(R.string.detail_apartment_price_discount, "90"), (app.view("night_value") as TextView).text.toString())
    }

    /**
     * On the listing's calendar, taps [arrival] and then [departure]: the first starts a new stay, so
     * Save waits for the second. Then saves.
     */
    private fun pickStay(arrival: LocalDate, departure: LocalDate) {
        assertTrue(app.waitUntil { runCatching { app.view("calendar") }.isSuccess })
        app.tapDay(app.view("calendar"), arrival)
        assertFalse(app.view("save").isEnabled)
        app.tapDay(app.view("calendar"), departure)
        assertTrue(app.view("save").isEnabled)
        app.clickView(app.view("save"))
    }

    private fun footerDates() = runCatching { (app.view("data_value") as TextView).text.toString() }.getOrNull()

    private fun stay(arrival: LocalDate, departure: LocalDate) =
        DateTimeFormatter.ofPattern("dd MMM").let { "${arrival.format(it)} - ${departure.format(it)}" }

    // A similar listing in the same city opens its own details.
    @Test
    fun openSimilarListing() {
        app.launch(flat)
        app.scrollTo("Loft near the Louvre")
        app.click("Loft near the Louvre")
        app.waitForText("Loft near the Louvre")
    }

    // A Switch link shows both stays.
    @Test
    fun openSwitchFromLink() {
        app.launch("https://app.example/apartment/lst_paris1,lst_paris2?arrival=$day&switch_date=${day.plusDays(2)}&departure=${day.plusDays(4)}&adults=2")
        app.scrollTo("Bright flat by the canal")
    }

    // The host row opens the host's public profile.
    @Test
    fun hostPublicProfile() {
        app.launch(flat)
        app.scrollTo("Hana")
        app.click("Hana")
        app.waitForText("Hana")
    }

    // A signed-in guest reports the listing and sees the confirmation.
    @Test
    fun reportListing() {
        app.signIn("guest@example.com", "secret123")
        app.launch(flat)
        app.scrollTo("Bright flat by the canal")
        app.scrollTo(app.activity.getString(R.string.listing_report_header))
        app.click(app.activity.getString(R.string.listing_report_header))
        app.click(app.activity.getString(R.string.listing_report_scam))
        app.click("Apply")
        app.waitForText(app.activity.getString(R.string.listing_success_report_header))
    }

    // 24 (rule): applying without a reason sends nothing and says a reason is needed.
    @Test
    fun reportListingNeedsAReason() {
        app.signIn("guest@example.com", "secret123")
        app.launch(flat)
        app.scrollTo("Bright flat by the canal")
        app.scrollTo(app.activity.getString(R.string.listing_report_header))
        app.click(app.activity.getString(R.string.listing_report_header))
        app.click("Apply")
        // The screen says so in a toast.
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast()?.contains(app.activity.getString(R.string.listing_report_not_selected)) == true })
    }

    // 15 (error path): a listing the backend does not know shows an error instead of details.
    @Test
    fun unknownListingShowsError() {
        app.launch("https://app.example/apartment/lst_missing")
        // The screen shows the backend's message in a toast.
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("lst_missing") == true })
    }

    /**
     * Rows below the test window are not laid out: scrolls the lists of [roots] (all windows by default) row by row
     * until [text] shows [times] times.
     */

    private fun editTextIn(view: View): EditText =
        view as? EditText ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i ->
                runCatching { editTextIn(group.getChildAt(i)) }.getOrNull()
            }
        }

    companion object {
        val seed: String by lazy {
            val text = AppRule.projectFile(AppRule.SEED_EXAMPLE).toFile().readText()
                .replace("\"listings\": [", """"listings": [{"listing_id": "p-ex-canal", "host": "host@example.com", "status": "published", "title": "Canal house"},""")
                .replace("\"trips\": [", """"trips": [{"trip_id": "trp_past2", "guest": "guest@example.com", "listing_id": "p-ex-canal", "arrival": "2024-06-01", "departure": "2024-06-03", "adults": 2},""")
                .replace("\"reviews\": [", """"reviews": [{"trip_id": "trp_past2", "content": "Quiet canal house", "score": 4},""")
            File.createTempFile("seed-listing", ".json").apply { writeText(text); deleteOnExit() }.path
        }
    }
}
