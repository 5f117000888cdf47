package io.galrerio.rentals.hostnew

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarFragment
import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailFragment
import io.galrerio.rentals.refactor.ui.view.DropDownHost
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.host.landing.HostMethodViewModel
import app.viewmodel.HostLandingViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.AppRule
import java.io.File

/**
 * Listing creation from the app's start, against the backend stand-in: Hana (host@example.com, with a
 * photo, a phone and an approved ID) starts a listing from her properties' add row and walks the creation steps
 * as a host would, each step's input stored by the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HostCreationTest {
    @get:Rule
    val app = AppRule(seed)

    private val repository get() = app.koin<HostRepository>()
    private val nav get() = app.activity.findNavController(R.id.nav_host_fragment)

    private fun reload(id: String) = (runBlocking { repository.listingLoad(id) } as ResultWrapper.Success).value.listing

    private fun published() = (runBlocking { app.koin<ListingRepository>().getStatusHostListing("published", CursorItem.CURSOR_ENTITY_EMPTY) }
        as ResultWrapper.Success).value

    /** The screen the app shows now. */
    private fun screen() = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment

    private fun at(destination: Int) = assertTrue(app.waitUntil { nav.currentDestination?.id == destination })

    private fun shown(id: String) = assertTrue("no $id", app.waitUntil { runCatching { app.view(id) }.isSuccess })

    private fun tap(id: String) {
        shown(id)
        app.clickView(app.view(id))
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The system photo picker hands back a picked image (the picker is another app). */
    private fun pickPhoto() {
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The creation steps in order, each filled as a host would; Next saves it and the next step follows. */
    private val steps: List<Pair<Int, () -> Unit>> = listOf(
        R.id.kindOfPlaceFragment to {
            // The property type and the room type are picked from their drop-downs.
            app.clickView((app.view("property_type") as DropDownHost).binding.dropDownLayout)
            app.click("House")
            app.clickView((app.view("room_type") as DropDownHost).binding.dropDownLayout)
            app.click("Private room")
            tap("apply_selected_date")
        },
        R.id.propertyDetail to {
            // One bathroom (the counters are guests, then bathrooms: "-", count, "+").
            shown("number_bathrooms")
            app.clickView((app.view("number_bathrooms") as ViewGroup).getChildAt(2))
            tap("next")
        },
        R.id.addAddressMethodFragment to { tap("find_address") },
        R.id.propertySuggestedAddressFragment to {
            app.type("address_edit", "Lisb")
            val list = app.view("recycler_view") as RecyclerView
            assertTrue(app.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
            app.idle()
            app.clickView(list.getChildAt(0))
            // The picked suggestion's name fills the field.
            assertEquals("Lisbon", (app.view("address_edit") as TextView).text.toString())
            tap("next")
        },
        R.id.fullAddressFragment to { app.type("street_edit", "Rua Augusta 10"); app.type("city_edit", "Lisbon"); tap("next") },
        R.id.propertyMapFragment to { tap("next") },
        R.id.amenitiesFragment to { app.waitForText("Wi-Fi"); app.find("Wi-Fi").performClick(); tap("next") },
        R.id.galleryFragment to {
            // An empty gallery offers its upload button, then the list's add tile; a listing is published with
            // three photos or more. Each photo is uploaded (POST files, listingPhotos/create).
            tap("gallery_upload")
            pickPhoto()
            for (more in 1..2) {
                tap("adapter_host_gallery_add_im")
                pickPhoto()
                // The add tile and the photos.
                assertTrue(app.waitUntil { (app.view("gallery_recycler_view") as RecyclerView).adapter!!.itemCount == more + 2 })
            }
            tap("next")
        },
        R.id.propertyDescribeFragment to {
            app.type("property_name_edit", "Sunny loft")
            assertFalse(app.view("next").isEnabled)
            app.type("property_description_edit", "Two rooms by the river")
            tap("next")
        },
        R.id.guestRequirementsFragment to {
            // A check box's or radio button's tap toggles it and reports no click listener.
            app.view("checkbox_confirm").performClick()
            tap("next")
        },
        R.id.houseRulesFragment to {
            // "Pets allowed": yes, shown picked, and an additional rule.
            app.waitForText("Pets allowed")
            app.clickView(app.inRow("Pets allowed", "amenities_yes"))
            assertTrue(app.waitUntil { app.inRow("Pets allowed", "amenities_yes").isSelected })
            app.type("additional_rule_edit", "No parties.")
            tap("next")
        },
        R.id.cancellationPolicyFragment to { app.waitForText("Strict"); app.find("Strict").performClick(); tap("next") },
        R.id.bookingPreferences to { tap("next") },
        R.id.howMuchFragment to { app.type("host_how_much_price_edit", "120"); tap("next") },
        R.id.bookingSettingsFragment to { tap("next") },
        R.id.bookingCalendarFragment to {
            // The booking start: a day picked on the start date screen.
            app.clickView((screen() as BookingCalendarFragment).binding.buttonContainer)
            at(R.id.calendarSelectedStartDateFragment)
            app.tapDay(app.view("select_date_calendar_view"), java.time.LocalDate.now().plusDays(5))
            tap("apply_selected_date")
            at(R.id.bookingCalendarFragment)
            tap("next")
        },
        R.id.discountFragment to { app.view("host_discount_25").performClick(); tap("next") },
        R.id.discount2Fragment to { app.type("host_discount_monthly_edit", "20"); tap("next") },
    )

    /**
     * From the app's start (the host's properties link) through the properties' add row and the method step's
     * "by hand" (POST listings/create), then the creation steps through [last]. Gives the new listing's id.
     */
    private fun createThrough(last: Int): String {
        app.signIn("host@example.com", "secret123")
        app.launch("https://app.example/admin/property-choose")
        app.waitForText("Add a listing")
        app.click("Add a listing")
        at(R.id.methodFragment)
        tap("is_not_anywhere")
        tap("apply_selected_date")
        var id = ""
        for ((step, fill) in steps) {
            at(step)
            if (step == R.id.propertyDetail) id = (screen() as PropertyDetailFragment).propertyViewModel.listingLiveData.value!!.listingId
            fill()
            if (step == last) break
        }
        return id
    }

    // From the host landing (its link) the intro checks the account (photo and phone given) and opens the quick
    // flow: "by hand" creates a listing, then its name, place, guests (2 shown) and price are each stored, and the
    // welcome step follows.
    @Test
    fun quickFlowStoresEachStep() {
        app.launch("https://app.example/admin")
        tap("title_text")
        // Signed in on the login form that starting to host asks for (as in HostJobsTest).
        shown("email")
        app.signIn("host@example.com", "secret123")
        tap("profile_login_bt")
        tap("action_bt")
        at(R.id.propertyMethodFragment)
        tap("is_not_anywhere")
        tap("apply_selected_date")
        at(R.id.propertyKindOfPlaceFragment)
        tap("apply_selected_date")
        at(R.id.propertyNameFragment)
        app.type("property_name_edit", "Sunny loft")
        tap("next")
        at(R.id.propertyLocationFragment)
        tap("location_layout")
        app.type("input_search", "Lisbon")
        val places = app.view("destination_list")
        assertTrue(app.waitUntil { all(places).any { it is TextView && it.text.toString() == "Lisbon" } })
        app.clickView(all(places).first { it is TextView && it.text.toString() == "Lisbon" })
        tap("next")
        at(R.id.propertySetupFragment)
        app.waitForText("2")
        tap("next")
        at(R.id.propertyPriceFragment)
        app.type("counter_view", "95")
        tap("next")
        at(R.id.propertyWelcomeOnBoardFragment)
        val flow = lookup.resolveViewModel(nav.getBackStackEntry(R.id.host_become_standart_graph), HostLandingViewModel::class)
        val saved = reload(flow.listingLiveData.value!!.listingId)
        assertEquals("Sunny loft", saved.title)
        assertEquals(95f, saved.base_price_usd)
        assertEquals(2, saved.allotment.occupancy)
        assertEquals(38.72, saved.address.location.lat, 0.1)
    }

    // The kind of place (its property and room types stored), then the rooms step: the bathrooms' "+" raises the
    // bathrooms, not the guests, and Next stores them (POST listings/allotment/update) before the address step.
    @Test
    fun roomsStepStoresBathrooms() {
        val id = createThrough(R.id.propertyDetail)
        at(R.id.addAddressMethodFragment)
        val saved = reload(id)
        assertEquals(1, saved.allotment.bathrooms)
        assertEquals(1, saved.allotment.occupancy)
        assertEquals("house" to "single_room", saved.property_style.code to saved.listing_type.code)
    }

    // The address search lists suggestions (geocode/suggest); the picked one and the typed street are stored
    // (listings/location/update), and the map step follows.
    @Test
    fun addressIsStored() {
        val id = createThrough(R.id.fullAddressFragment)
        at(R.id.propertyMapFragment)
        val address = reload(id).address
        assertEquals(38.7223, address.location.lat, 0.0001)
        assertEquals("Rua Augusta 10", address.street)
    }

    // An amenity, an uploaded photo (POST files, listingPhotos/create) and the title and description, each in
    // its own field, are stored; guest requirements follow.
    @Test
    fun amenitiesPhotoAndDescriptionAreStored() {
        val id = createThrough(R.id.propertyDescribeFragment)
        at(R.id.guestRequirementsFragment)
        val saved = reload(id)
        assertEquals("Sunny loft", saved.title)
        assertEquals("Two rooms by the river", saved.description)
        assertTrue(saved.amenities.any { it.name?.values?.contains("Wi-Fi") == true })
        assertEquals(3, (runBlocking { repository.listingPhotos(id) } as ResultWrapper.Success).value.size)
    }

    // 68's save and exit: the amenity picked is stored as the flow is left.
    @Test
    fun amenitySavedOnSaveAndExit() {
        val id = createThrough(R.id.propertyMapFragment)
        at(R.id.amenitiesFragment)
        app.waitForText("Wi-Fi")
        app.find("Wi-Fi").performClick()
        app.click(app.activity.getString(R.string.host_menu_save_exit))
        assertTrue(app.waitUntil { nav.currentDestination?.id != R.id.amenitiesFragment })
        assertTrue(reload(id).amenities.any { it.name?.values?.contains("Wi-Fi") == true })
    }

    // The 2-day check-in confirmation, the house rules (pets allowed, an additional rule) and the named "Strict"
    // policy are stored (POST listings/update, listings/amenities/update); booking preferences follow.
    @Test
    fun requirementsRulesAndPolicyAreStored() {
        val id = createThrough(R.id.cancellationPolicyFragment)
        at(R.id.bookingPreferences)
        val saved = reload(id)
        assertTrue(saved.notify.confirm_checkin_2days)
        assertTrue(saved.amenities.any { it.code == "house_rule_pets_allowed" })
        assertEquals("No parties.", saved.house_manual)
        assertEquals("strict", saved.cp_preset)
    }

    // The nightly price, the booking start, the first guests' 25 % and a monthly 20 % discount are stored; Next on the last step
    // publishes the listing (POST listings/ready) and the host's properties list it.
    @Test
    fun lastStepPublishesTheListing() {
        val id = createThrough(R.id.discount2Fragment)
        at(R.id.finishFragment)
        tap("ok")
        // The host's published listings (POST listings/list, the properties' listed tab) hold it.
        assertTrue(app.waitUntil { published().any { it.listingId == id } })
        val saved = reload(id)
        assertEquals(120f, saved.base_price_usd)
        assertEquals(0.75f, saved.discount.first_guest, 0.001f)
        assertEquals(0.8f, saved.discount.over_a_month, 0.001f)
        assertEquals(LocalDate.now().plusDays(5).toString(), saved.calendar.booking_starts)
        app.waitForText("Sunny loft")
    }

    // 70, the calendar step's two edits (listings/calendar/update): the availability screen's Save closes the
    // period it was given and goes back; the special price's days field opens the date selector, whose period comes
    // back to the special price, saved at 99.
    @Test
    fun availabilitySaveAndSpecialPriceDays() {
        val id = createThrough(R.id.bookingSettingsFragment)
        fun calendar() = (runBlocking { app.koin<CalendarHostRepository>().getHostApartmentCalendarData(id) }
            as ResultWrapper.Success).value
        at(R.id.bookingCalendarFragment)
        app.idle()
        // The calendar step's rows load its calendar, then open their edit.
        app.clickView((screen() as BookingCalendarFragment).binding.container)
        at(R.id.bookingCalendarAvailabilityFragment)
        val closed = LocalDate.now().plusDays(3)
        // A range screen leaves the period it picked under "update" in this screen's entry.
        nav.currentBackStackEntry!!.savedStateHandle["update"] =
            DatePeriod(DateTimeUtils.toSqlDate(closed), DateTimeUtils.toSqlDate(closed.plusDays(1)))
        app.waitForText(app.activity.resources.getQuantityString(R.plurals.host_calendar_edit_action_mode_title, 2, 2))
        app.clickView(app.view("close_period"))
        app.clickView(app.view("save_edit"))
        at(R.id.bookingCalendarFragment)
        assertEquals(1, calendar().disabled.size)

        app.clickView((screen() as BookingCalendarFragment).binding.specialNoticeView)
        at(R.id.bookingCalendarSpecialPriceFragment)
        app.clickView(app.view("days_text"))
        app.waitForText("Select Dates")
        val start = LocalDate.now().plusDays(10)
        for (day in listOf(start, start.plusDays(2))) {
            // The selector shows months from this one on; the day's cell is tapped.
            val months = app.view("select_date_calendar_view") as RecyclerView
            val month = ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(day)).toInt()
            months.scrollToPosition(month)
            app.idle()
            val cell = all(months.findViewHolderForAdapterPosition(month)!!.itemView).filterIsInstance<TextView>()
                .first { it.id == R.id.calendar_day_text && it.isShown && it.text.toString() == day.dayOfMonth.toString() }
            app.clickView(cell)
        }
        app.clickView(app.view("apply_selected_date"))
        at(R.id.bookingCalendarSpecialPriceFragment)
        app.waitForText(app.activity.resources.getQuantityString(R.plurals.host_calendar_edit_action_mode_title, 3, 3))
        app.type("special_price", "99")
        app.clickView(app.view("save_edit"))
        at(R.id.bookingCalendarFragment)
        assertTrue(calendar().modified.any { it.customPrice == 99f })
    }

    // 65, the import's rule: only an Airbnb room link (or short link) enables import.
    @Test
    fun importNeedsAnAirbnbRoomLink() {
        val method = HostMethodViewModel(repository, app.koin())
        method.onUrlChanged("https://example.com/rooms/1")
        assertEquals(true, method.isInvalidUrl.value)
        assertEquals(ButtonState.DISABLED, method.pageState.value)
        method.onUrlChanged("https://www.airbnb.com/rooms/123")
        assertEquals(false, method.isInvalidUrl.value)
        assertEquals(ButtonState.ENABLED, method.pageState.value)
    }

    // A failed save (signed out: the backend refuses) leaves the step without the success action.
    @Test
    fun saveWithoutSessionIsNotReported() {
        app.signIn("host@example.com", "secret123")
        val method = HostMethodViewModel(repository, app.koin())
        method.toggleHighlight(false)
        method.saveHostMethod()
        assertTrue(app.waitUntil { method.actions.value is ErrorActionState.ErrorDataState })
        val listing = ((method.actions.value as ErrorActionState.ErrorDataState).state as UpdateMethodAction.MethodCreate).hostListingData
        runBlocking { app.koin<app.profile.settings.UserUtilService>().clear() }
        val host = HostLandingViewModel(repository, app.koin(), app.koin())
        host.updateListing(listing, UpdateListingAction.UPDATE_LISTING_ACTION)
        app.idle(1000)
        assertFalse((host.actions.value as? ErrorActionState.ErrorDataState)?.state == UpdateListingAction.UPDATE_LISTING_ACTION)
    }

    companion object {
        /** Hana, host of the example seed, with a photo, a phone and an approved ID (the last step checks it). */
        val seed: String by lazy {
            val json = """
                {"accounts": [
                  {"email": "host@example.com", "password": "secret123", "first_name": "Hana", "last_name": "Host", "email_verified": true,
                   "avatar_file": {"file_id": "fil_hana", "content_url": "file:///photos/hana.png"},
                   "phone_country": "PT", "phone_number": "912345678",
                   "kyc": {"identity_id": "kyc_hana", "modified_at": "2026-01-01T00:00:00Z", "docs": [{"doc_type": "passport", "status": "approved"}]}}]}
            """.trimIndent()
            File.createTempFile("seed-hostnew", ".json").apply { writeText(json); deleteOnExit() }.absolutePath
        }
    }
}
