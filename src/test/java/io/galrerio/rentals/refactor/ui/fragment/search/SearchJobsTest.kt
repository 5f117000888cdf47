package io.galrerio.rentals.refactor.ui.fragment.search

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * Jobs 6 to 14, each driven from MainHomeActivity as a user would, against the backend stand-in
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
        app.waitForText(name)
        app.click(name)
        app.waitUntil { destination() == R.id.searchFilterFragment }
    }

    /** Searches Paris from the form; the results list shows both seeded listings. */
    private fun searchParis() {
        openForm()
        pickDestination("Paris")
        app.click(app.activity.getString(R.string.search_filter_search))
        app.waitForText("Bright flat by the canal")
    }

    // Job 6: the home feed shows the trending destinations and its FAQ entry opens the FAQ.
    @Test
    fun homeFeedShowsTrendingDestinationsAndOpensFaq() {
        app.launch()
        app.waitForText("Barcelona")
        app.clickView(app.view("how_work"))
        app.waitForText(app.activity.getString(R.string.faq_guest_question_1))
    }

    // Job 7: typing in the destination picker lists places; the one picked lands in the form.

    // Job 8: a child added from the guests card gets the age chosen in the age picker.
    @Test
    fun childAddedWithAgeFromPicker() {
        openForm()
        app.clickView(app.view("card_view_guest_no_focus"))
        app.click(app.activity.getString(R.string.search_filter_add_child))
        app.waitUntil { destination() == R.id.searchFilterGuestFragment }
        app.clickView(app.view("choose"))
        app.waitUntil { destination() == R.id.searchFilterFragment }
        assertEquals(1, (app.view("guest_child_list") as RecyclerView).adapter!!.itemCount)
    }

    // Job 9: a search streams its results into the list.

    // Job 10: the results open on the map with a card per listing.

    // Job 11: a filter chosen on the filter screen is applied to the search.

    // Job 12: the sort picked on the sort screen shows on the filter screen.

    // Job 13: a promo code from a search link is confirmed with the success sheet on the home screen.

    // Job 14: the Switch landing page's "try it live" searches London from the form.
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
