package io.galrerio.rentals.refactor.ui.fragment.search

import android.widget.TextView
import androidx.navigation.findNavController
import com.karta.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * The rules and error paths the search jobs rest on: the destination the form falls back to, a
 * failed search call, and a promo code the backend refuses.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    @get:Rule
    val app = AppRule()

    private fun destination() = app.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The home screen's search bar searches at once, with the region chosen so far. */
    private fun searchFromHome(beforeClick: () -> Unit = {}) {
        app.launch()
        app.waitForText("London")
        beforeClick()
        app.clickView(app.view("search_bar"))
        app.waitUntil { destination() == R.id.searchResultFragment }
    }

    @Test
    fun searchWithoutDestinationLooksUpLondon() {
        searchFromHome()
        assertTrue(app.waitUntil { (app.view("city") as TextView).text.contains("London") })
    }

    @Test
    fun failedSearchShowsTheError() {
        searchFromHome { app.backend.stop() }
        val errors = listOf(R.string.error_title, R.string.error_network_short_title).map { app.activity.getString(it) }
        assertTrue(app.waitUntil { app.texts().any { it in errors } })
    }

    @Test
    fun refusedPromoCodeShowsNoSuccessSheet() {
        app.launch("https://app.example/search?regionTitle=Paris&promo=NOSUCHCODE")
        app.waitForText("Bright flat by the canal")
        app.pressBack()
        app.idle(1500)
        assertFalse(app.texts().contains(app.activity.getString(R.string.success_promo_header)))
    }
}
