package io.galrerio.rentals.manage

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * Managing listings (jobs 71 and 72; 73 and 74 follow once the screens run and their rows can be read), driven from MainHomeActivity as a user would, against the backend
 * stand-in and its example seed: host@example.com has one published listing, "Bright flat by the canal",
 * 90 USD a night, instant book on (autoconfirm_bookings).
 */
@RunWith(RobolectricTestRunner::class)
class ManageJobsTest {
    @get:Rule
    val app = AppRule()

    private val title = "Bright flat by the canal"

    // The host's properties link (admin/in-progress) opens the properties list once signed in.
    private fun openProperties() {
        app.signIn("host@example.com", "secret1")
        app.launch("https://app.example/admin/in-progress")
        app.waitForText(title)
    }

    private fun openMenu() {
        openProperties()
        app.click(title)
        app.waitForText("Properties menu pricing")
    }

    // 71: the list shows the host's listing (listings/list) with its status.
    @Test
    fun propertiesListShowsTheHostsListing() {
        openProperties()
        assertTrue(app.texts().any { it.contains(title) })
    }

    // 72: the listing's menu opens its sections; the price editor shows the listing's nightly price.
    @Test
    fun menuOpensThePriceEditor() {
        openMenu()
        app.click("Properties menu pricing")
        assertTrue(app.waitUntil { app.texts().any { it.contains("90") } })
    }
}
