package io.galrerio.rentals.manage

import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.HostRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * Managing listings, driven from MainHomeActivity as a user would, against the backend
 * stand-in and its example seed: host@example.com has one published listing, "Bright flat by the canal",
 * 90 USD a night, instant book on (autoconfirm_bookings).
 */
@RunWith(RobolectricTestRunner::class)
class ManageJobsTest {
    @get:Rule
    val app = AppRule()

    private val title = "Bright flat by the canal"

    // The host's properties link (admin/property-choose) opens the properties list once signed in, on its
    // listed tab (admin/in-progress opens the drafts tab).
    private fun openProperties() {
        app.signIn("host@example.com", "secret123")
        app.launch("https://app.example/admin/property-choose")
        app.scrollTo(title)
    }

    private fun openMenu() {
        openProperties()
        app.click(title)
        app.waitForText(app.activity.getString(R.string.properties_menu_pricing))
    }

    // The list shows the host's listing (listings/list) with its status.
    @Test
    fun propertiesListShowsTheHostsListing() {
        openProperties()
        assertTrue(app.texts().any { it.contains(title) })
    }

    // The listing's menu opens its sections; the price editor shows the listing's nightly price. The house rules
    // editor's "Pets allowed: yes" and additional rules are stored on Save, beside the listing's "No smoking", and
    // show when it opens again.
    @Test
    fun menuOpensThePriceAndRulesEditors() {
        openMenu()
        app.click(app.activity.getString(R.string.properties_menu_pricing))
        assertTrue(app.waitUntil { app.texts().any { it.contains("90") } })
        // A weekly discount typed over the one shown (the keyboard replaces the selection) is kept as typed.
        val weekly = app.view("host_discount_weekly_edit") as android.widget.EditText
        weekly.text.replace(0, weekly.length(), "5")
        weekly.text.replace(0, weekly.length(), "10")
        assertEquals("10", weekly.text.toString())
        val rules = app.activity.getString(R.string.properties_menu_rules)
        app.pressBack()
        app.waitForText(rules)
        app.click(rules)
        app.waitForText("Pets allowed")
        app.clickView(app.inRow("Pets allowed", "amenities_yes"))
        app.type("additional_rule_edit", "No parties.")
        app.click(app.activity.getString(R.string.menu_action_save))
        assertTrue(app.waitUntil { runBlocking { app.koin<HostRepository>().listingLoad("lst_paris1") }.let { result ->
            (result as? ResultWrapper.Success)?.value?.listing?.let { it.house_manual == "No parties." &&
                it.amenities.map { it.code }.containsAll(listOf("house_rule_pets_allowed", "house_rule_no_smoking")) } == true } })
        app.waitForText(app.activity.getString(R.string.properties_menu_pricing))
        app.click(rules)
        app.waitForText("No parties.")
        assertTrue(app.inRow("Pets allowed", "amenities_yes").isSelected)
    }

    // The menu's details list the listing's sections (listings page, preview-edit); the info section's edit
    // opens the title editor on the listing's own title and description, where the type of place is picked and the
    // bathrooms' "+" raises the bathrooms;
    // the saved title shows on the details, the menu and the list.
    @Test
    fun detailsOpenTheInfoEditor() {
        openMenu()
        app.click(app.activity.getString(R.string.properties_menu_apartment_detail))
        app.waitForText("Two rooms, quiet street")
        app.clickView(app.view("edit_base_section"))
        assertTrue(app.waitUntil { runCatching { (app.view("property_name_edit") as android.widget.TextView).text.toString() == title }.getOrDefault(false) })
        assertTrue((app.view("property_description_edit") as android.widget.TextView).text.startsWith("Two rooms, quiet street"))
        // The type of place is picked by its name; the bathrooms' "+" raises the bathrooms (1 to 2), not the guests (3);
        // Save stores them with the new title.
        app.clickView(app.view("listing_type_edit"))
        app.click("Private room")
        app.clickView((app.view("number_bathrooms") as android.view.ViewGroup).getChildAt(2))
        app.type("property_name_edit", "Renamed loft")
        app.click(app.activity.getString(R.string.menu_action_save))
        assertTrue(app.waitUntil { runBlocking { app.koin<HostRepository>().listingLoad("lst_paris1") }.let { result ->
            (result as? ResultWrapper.Success)?.value?.listing?.let { it.listing_type.code == "single_room" && it.allotment.bathrooms == 2 && it.allotment.occupancy == 3 } == true } })
        // The details, the menu below them and the properties list each show the saved title.
        assertTrue(app.waitUntil { app.texts().let { app.activity.getString(R.string.profile_edit_edit) in it && "Renamed loft" in it } })
        app.pressBack()
        app.waitForText(app.activity.getString(R.string.properties_menu_pricing))
        assertTrue(app.texts().contains("Renamed loft"))
        app.pressBack()
        app.waitForText("Add more details")
        assertTrue(app.texts().contains("Renamed loft"))
    }

    // A listing's score opens its checklist (listings/completeness/list); a weak item (no photos yet) opens that section.
    @Test
    fun scoreChecklistOpensTheWeakSection() {
        openProperties()
        app.clickView(app.view("properties_score"))
        app.waitForText("Photos")
        app.click("Photos")
        app.waitForText(app.activity.getString(R.string.host_gallery_title2))
    }

    // Switching from instant book to request-to-book asks for a reason (one of the listed ones, picked in
    // their group) and a confirmation, then the settings show request-to-book. Gives the picked reason's label.
    private fun confirmRequestToBook(): String {
        openMenu()
        app.click(app.activity.getString(R.string.properties_menu_booking_settings))
        assertTrue(app.waitUntil { runCatching { app.view("reservation_request_radio_button") }.isSuccess })
        // radios and check boxes react to their checked change (no click listener)
        app.view("reservation_request_radio_button").performClick()
        assertTrue(app.waitUntil { runCatching { app.view("properties_request_booking_calendar_text") }.isSuccess })
        val reason = app.view("properties_request_booking_calendar_text") as android.widget.RadioButton
        reason.performClick()
        assertFalse((app.view("properties_request_booking_temp_text") as android.widget.RadioButton).isChecked)
        app.clickView(app.view("apply"))
        assertTrue(app.waitUntil { runCatching { app.view("instant_book_controls") }.isSuccess })
        return reason.text.toString()
    }

    @Test
    fun switchingToRequestToBookTakesAReason() {
        val reason = confirmRequestToBook()
        // apply waits for all three confirmations
        listOf("listing_search", "respond_time").forEach { app.view(it).performClick() }
        app.idle()
        assertFalse(app.view("apply").isEnabled)
        app.view("instant_book_controls").performClick()
        app.idle()
        assertTrue(app.view("apply").isEnabled)
        app.clickView(app.view("apply"))
        assertTrue(app.waitUntil {
            runCatching { (app.view("reservation_request_radio_button") as android.widget.RadioButton).isChecked }.getOrDefault(false)
        })
        // saved (POST listings/update) with the reason, the listing opens on request-to-book again
        app.click("Save")
        assertTrue(app.waitUntil { runBlocking { app.koin<HostRepository>().listingLoad("lst_paris1") }
            .let { (it as? ResultWrapper.Success)?.value?.listing?.reviewReason?.type == reason } })
        app.waitForText(app.activity.getString(R.string.properties_menu_booking_settings))
        app.click(app.activity.getString(R.string.properties_menu_booking_settings))
        assertTrue(app.waitUntil {
            runCatching { (app.view("reservation_request_radio_button") as android.widget.RadioButton).isChecked }.getOrDefault(false)
        })
    }

    // Keeping instant book on the confirmation returns to the settings, still on instant book.
    @Test
    fun keepingInstantBookLeavesTheType() {
        confirmRequestToBook()
        app.clickView(app.view("keep_instant_book"))
        assertTrue(app.waitUntil {
            runCatching { (app.view("instant_book_radio_button") as android.widget.RadioButton).isChecked }.getOrDefault(false)
        })
        assertFalse((app.view("reservation_request_radio_button") as android.widget.RadioButton).isChecked)
    }
}
