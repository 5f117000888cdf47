package io.galrerio.rentals.refactor.ui.fragment.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.karta.R
import io.galrerio.rentals.refactor.data.SwitchResultItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testutil.AppRule
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Search and discovery, each driven from MainHomeActivity as a user would, against the backend stand-in
 * (seed: two Paris listings; reference regions Paris, London, Barcelona...; promo codes WELCOME10, SPRING15).
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    @get:Rule
    val app = AppRule()

    private fun destination() = app.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Opens the search form: the home screen's search bar opens the results, whose header opens the form. */
    private fun openForm() {
        app.launch()
        app.waitForText("London")
        app.clickView(app.view("search_bar"))
        app.waitUntil { destination() == R.id.searchResultFragment }
        app.clickView(app.view("click_layout"))
        app.waitUntil { destination() == R.id.searchFilterFragment }
    }

    /** Picks a destination in the picker the form opens. */
    private fun pickDestination(name: String) {
        app.clickView(app.view("region_name"))
        app.waitUntil { destination() == R.id.searchFilterDestinationFragment }
        app.type("input", name)
        app.idle(900)
        // The input shows the typed name too: the row to tap is the one in the picker's list.
        fun row(v: View): View? = if (v is android.widget.TextView && v !is android.widget.EditText && v.text.contains(name)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        assertTrue(app.waitUntil { row(app.view("destination_list")) != null })
        app.clickView(row(app.view("destination_list"))!!)
        app.waitUntil { destination() == R.id.searchFilterFragment }
    }

    /** Searches Paris from the form; the results list shows both seeded listings. */
    private fun openFilter() {
        searchParis()
        app.clickView(app.find(app.activity.getString(R.string.search_result_filter)))
        app.waitUntil { destination() == R.id.filterFragment2023 }
    }

    private fun searchParis() {
        openForm()
        pickDestination("Paris")
        app.click(app.activity.getString(R.string.search_filter_search))
        app.waitForText("Bright flat by the canal")
    }

    // The home feed shows the trending destinations and its FAQ entry opens the FAQ.
    @Test
    fun homeFeedShowsTrendingDestinationsAndOpensFaq() {
        app.launch()
        app.waitForText("Barcelona")
        app.clickView(app.view("how_work"))
        app.waitForText(app.activity.getString(R.string.faq_guest_question_1))
    }

    // Typing in the destination picker lists places; the one picked lands in the form.
    @Test
    fun destinationPickedInPickerFillsTheForm() {
        openForm()
        pickDestination("Lisbon")
        // Back on the form the destination card is collapsed: its line shows the place picked.
        assertTrue((app.view("region_subtitle") as android.widget.TextView).text.contains("Lisbon"))
    }

    // A signed-in user's search is listed among the picker's recent searches
    // (Berlin is no trending destination, so only the recent list can show it).
    @Test
    fun signedInSearchIsListedAsRecent() {
        app.signIn("guest@example.com", "secret123")
        openForm()
        pickDestination("Berlin")
        app.click(app.activity.getString(R.string.search_filter_search))
        app.waitUntil { destination() == R.id.searchResultFragment }
        app.idle(1500)
        app.clickView(app.view("click_layout"))
        app.waitUntil { destination() == R.id.searchFilterFragment }
        app.clickView(app.view("region_name"))
        app.waitUntil { destination() == R.id.searchFilterDestinationFragment }
        // The picker opens on the place searched; cleared, it lists the recent searches, then the trending ones.
        app.type("input", "")
        app.idle(900)
        assertTrue(app.waitUntil { shows(app.view("destination_list"), "Berlin") })
    }

    // Two days tapped on the form's calendar become its dates, and Next goes on to the guests
    // card, where a child added gets the age chosen in the age picker.
    @Test
    fun datesAndChildPickedOnTheForm() {
        openForm()
        app.clickView(app.view("card_view_dates_no_focus"))
        val arrival = LocalDate.now().plusMonths(1).withDayOfMonth(10)
        app.tapDay(app.view("calendar"), arrival)
        app.tapDay(app.view("calendar"), arrival.plusDays(3))
        app.clickView(app.view("calendar_next"))
        val day = DateTimeFormatter.ofPattern("dd MMM")
        assertEquals("${arrival.format(day)} - ${arrival.plusDays(3).format(day)}", (app.view("dates_text") as android.widget.TextView).text.toString())
        app.click(app.activity.getString(R.string.search_filter_add_child))
        app.waitUntil { destination() == R.id.searchFilterGuestFragment }
        app.clickView(app.view("choose"))
        app.waitUntil { destination() == R.id.searchFilterFragment }
        assertEquals(1, (app.view("guest_child_list") as RecyclerView).adapter!!.itemCount)
    }

    // A search streams its results into the list.
    @Test
    fun searchStreamsResults() {
        searchParis()
        // The loft streams in below the flat.
        app.scrollTo("Loft near the Louvre")
    }

    // A signed-out search shows the welcome discount banner above the results.
    @Test
    fun welcomeDiscountBannerShows() {
        searchParis()
        app.waitForText(app.activity.getString(R.string.search_register_header, "5%"))
    }

    // A dated search lists Switch pairs priced by their two stays, as the pair's total says.
    @Test
    fun switchPairShowsItsOwnTotal() {
        val day = java.time.LocalDate.now().plusDays(30)
        app.launch("https://app.example/search?regionTitle=Paris&n=48.95&e=2.5&s=48.8&w=2.2&arrival=$day&departure=${day.plusDays(6)}&adults=1")
        app.waitForText("Bright flat by the canal")
        // The rows the results list holds (the list's adapter, as the screen fills it).
        fun rows(v: View): List<Any?> = ((v as? RecyclerView)?.adapter as? ListDelegationAdapter<*>)?.items as? List<*>
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        val pairs = { rows(app.activity.window.decorView).filterIsInstance<SwitchResultItem>() }
        assertTrue(app.waitUntil { pairs().isNotEmpty() })
        pairs().forEach { assertEquals(it.total.toDouble(), it.fullPrice.toDouble(), 0.02) }
    }

    // A Switch's nightly price is the average over both stays; the app moves the
    // switch to the cheapest night: five nights at 90, then one at 150, (5 x 90 + 150) / 6 = 100.
    @Test
    fun switchNightlyPriceAveragesBothStays() {
        val day = java.time.LocalDate.now().plusDays(30)
        app.launch("https://app.example/apartment/lst_paris1,lst_paris2?arrival=$day&switch_date=${day.plusDays(3)}&departure=${day.plusDays(6)}&adults=1")
        app.waitForText("Bright flat by the canal")
        app.waitForText(app.activity.getString(R.string.detail_total_price, 100f))
    }

    // The results open on the map with a price marker per listing (a marker's tap opens its card).
    // Over four nights they hold a Switch of the two flats, 2.4 km apart: 4 min by car, 29 min on foot.
    // The map's price labels are text bitmaps: only native graphics measure text under Robolectric.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun resultsOpenOnTheMap() {
        val day = LocalDate.now().plusDays(30)
        app.launch("https://app.example/search?regionTitle=Paris&arrival=$day&departure=${day.plusDays(4)}&adults=2")
        fun time(id: String) = runCatching { (app.view(id) as TextView).text.toString() }.getOrDefault("")
        assertTrue(app.waitUntil { time("driving_title").isNotEmpty() })
        assertEquals("4 min" to "29 min", time("driving_title") to time("walking_title"))
        app.clickView(app.find(app.activity.getString(R.string.search_result_map)))
        app.waitUntil { destination() == R.id.searchResultMapFragment }
        val map = app.view("search_map") as org.osmdroid.views.MapView
        assertTrue(app.waitUntil { map.overlays.count { it is org.osmdroid.views.overlay.Marker } >= 2 })
    }

    // A filter chosen on the filter screen is applied to the search.
    @Test
    fun filterAppliedReturnsToResults() {
        openFilter()
        app.clickView(app.view("type_place_entire_check"))
        app.clickView(app.view("apply_selected"))
        app.waitUntil { destination() == R.id.searchResultFragment }
    }

    // "Private room" keeps only the private rooms (the seed's loft is one).
    @Test
    fun privateRoomFilterKeepsPrivateRooms() {
        openFilter()
        app.clickView(app.view("type_place_private_check"))
        app.clickView(app.view("apply_selected"))
        app.waitUntil { destination() == R.id.searchResultFragment }
        assertTrue(app.waitUntil { app.texts().none { it.contains("Bright flat by the canal") } })
        app.waitForText("Loft near the Louvre")
    }

    // A sort picked alone shows on the filter screen and is applied: highest price first puts
    // the loft (150) above the flat (90).
    @Test
    fun priceDescendingSortOrdersTheResults() {
        openFilter()
        app.clickView(app.view("sort_button"))
        app.waitUntil { destination() == R.id.sortTypeFragment }
        app.click(app.activity.getString(R.string.search_filter_price_desc))
        app.pressBack()
        app.waitUntil { destination() == R.id.filterFragment2023 }
        assertEquals(app.activity.getString(R.string.search_filter_price), (app.view("sort_button") as android.widget.TextView).text.toString())
        app.clickView(app.view("apply_selected"))
        app.waitUntil { destination() == R.id.searchResultFragment }
        assertTrue(app.waitUntil {
            val t = app.texts()
            t.indexOfFirst { it.contains("Loft near the Louvre") }.let { it >= 0 && it < t.indexOfFirst { x -> x.contains("Bright flat by the canal") } }
        })
    }

    // A promo code from a search link is confirmed with the success sheet on the home screen.
    @Test
    fun promoCodeFromSearchLinkIsConfirmed() {
        // With a bounding box the link opens the results at once; the home screen checks the code when it opens.
        app.launch("https://app.example/search?regionTitle=Paris&n=48.95&e=2.5&s=48.8&w=2.2&promo=WELCOME10")
        app.waitForText("Bright flat by the canal")
        app.pressBack()
        app.waitForText(app.activity.getString(R.string.success_promo_header))
    }

    // The Switch landing page's "try it live" searches London from the form.
    @Test
    fun switchLandingTriesLondon() {
        app.launch()
        app.waitForText("London")
        app.clickView(app.view("switch_info"))
        app.waitUntil { destination() == R.id.switchLandingFragment }
        val text = app.activity.getString(R.string.switch_landing_try_it_live)
        assertTrue(app.waitUntil { composeNode(text) != null })
        composeNode(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(app.waitUntil { destination() == R.id.searchFilterFragment })
    }

    /** Whether [v] or a view inside it shows [text]. */
    private fun shows(v: View, text: String): Boolean =
        (v as? android.widget.TextView)?.text?.contains(text) == true ||
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { shows(g.getChildAt(it), text) } } == true

    /** The clickable Compose node showing [text], in the merged tree (the landing page is drawn by Compose). */
    private fun composeNode(text: String): SemanticsNode? {
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(text, true) } == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null) n
            else n.children.firstNotNullOfOrNull { find(it) }
        return app.roots().flatMap { roots(it) }.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }
}
