package io.galrerio.rentals.hostnew

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarFragment
import io.galrerio.rentals.refactor.ui.fragment.host.MethodFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyKindOfPlaceFragment
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.host.landing.HostMethodViewModel
import app.viewmodel.HostLandingViewModel
import io.galrerio.rentals.refactor.api.request.profile.KYCUploadBody
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import io.galrerio.rentals.refactor.data.host.HostListingData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * Listing creation (jobs 65-70) through the view models the creation steps share, as the app's container builds
 * them, against the backend stand-in: host@example.com starts a listing by hand and fills its steps.
 */
@RunWith(RobolectricTestRunner::class)
class HostCreationTest {
    @get:Rule
    val app = AppRule()

    private val repository get() = app.koin<HostRepository>()

    private fun host() = HostLandingViewModel(repository, app.koin(), app.koin())

    private fun saved(viewModel: HostLandingViewModel, action: Any) =
        app.waitUntil { (viewModel.actions.value as? ErrorActionState.ErrorDataState)?.state == action }

    private fun reload(id: String) = (runBlocking { repository.listingLoad(id) } as ResultWrapper.Success).value

    // 65: the method page's "by hand" starts a listing (POST listings/create) and hands it on.
    private fun startListing(): HostListingData {
        app.signIn("host@example.com", "secret123")
        val method = HostMethodViewModel(repository, app.koin())
        method.toggleHighlight(false)
        method.saveHostMethod()
        assertTrue(app.waitUntil { method.actions.value is ErrorActionState.ErrorDataState })
        val created = (method.actions.value as ErrorActionState.ErrorDataState).state as UpdateMethodAction.MethodCreate
        return created.hostListingData
    }

    // 65 through the screens: the profile's "add property" opens the method page; "by hand" and Next start a
    // listing (POST listings/create) and the kind-of-place step follows with it.
    /** The screen the app shows now. */
    private fun screen() = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment

    /** Opens the creation flow from MainHomeActivity; the method step hands the created listing to the creation graph. */
    private fun enterCreationFlow(listing: HostListingData): NavController {
        app.launch()
        val nav = app.activity.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.globalToHostCreateListing)
        app.idle()
        (screen() as MethodFragment).handleAction(UpdateMethodAction.MethodCreate(listing))
        return nav
    }

    @Test
    fun startListingByHand() {
        app.signIn("host@example.com", "secret123")
        app.launch()
        val nav = app.activity.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.toHostCreateListing)
        assertTrue(app.waitUntil { runCatching { app.view("is_not_anywhere") }.isSuccess })
        app.clickView(app.view("is_not_anywhere"))
        app.clickView(app.view("apply_selected_date"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.propertyKindOfPlaceFragment })
        val step = screen() as PropertyKindOfPlaceFragment
        val id = step.listingViewModel.listingData.value!!.listingId
        assertEquals(id, reload(id).listingId)
        assertTrue(app.waitUntil { runCatching { app.view("property_type") }.isSuccess })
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

    // 66: the bedrooms step opens in the creation flow; Next saves the allotment (POST listings/allotment/update)
    // and the address step follows.
    @Test
    fun bedroomsStepSaves() {
        val listing = startListing()
        val nav = enterCreationFlow(listing)
        nav.navigate(R.id.toPropertyDetail)
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.propertyDetail })
        assertTrue(app.waitUntil { runCatching { app.view("next") }.isSuccess })
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.addAddressMethodFragment })
    }

    // 67 through the screens: the address step's "find address" opens the search; typing lists suggestions
    // (geocode/suggest); the first one, then Continue, saves it (listings/location/update) and the full form follows.
    @Test
    fun suggestedAddressIsSaved() {
        val listing = startListing()
        val nav = enterCreationFlow(listing)
        nav.navigate(R.id.toPropertyAddress)
        assertTrue(app.waitUntil { runCatching { app.view("find_address") }.isSuccess })
        app.clickView(app.view("find_address"))
        assertTrue(app.waitUntil { runCatching { app.view("address_edit") }.isSuccess })
        app.type("address_edit", "Lisbon")
        val list = app.view("recycler_view") as RecyclerView
        assertTrue(app.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        app.idle()
        app.clickView(list.getChildAt(0))
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.fullAddressFragment })
        assertEquals(38.7223, reload(listing.listingId).listing.address.location.lat, 0.0001)
    }

    // 68: the description step opens in the creation flow; Next is off until title and description are typed,
    // then saves them (POST listings/update) and the guest requirements step follows.
    @Test
    fun descriptionIsSaved() {
        val listing = startListing()
        val nav = enterCreationFlow(listing)
        nav.navigate(R.id.toPropertyDescribe)
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.propertyDescribeFragment })
        assertTrue(app.waitUntil { runCatching { app.view("property_description_edit") }.isSuccess })
        // The first field is the title, the second the description.
        app.type("property_description_edit", "Sunny loft")
        assertFalse(app.view("next").isEnabled)
        app.type("property_name_edit", "Two rooms by the river")
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.guestRequirementsFragment })
        val saved = reload(listing.listingId).listing
        assertEquals("Sunny loft", saved.title)
        assertEquals("Two rooms by the river", saved.description)
    }

    // 69: guest requirements (the 2-day check-in confirmation ticked), house rules, then the cancellation step,
    // which lists the policies; each Next saves the listing (POST listings/update) and booking preferences follow.
    @Test
    fun cancellationPoliciesAreListed() {
        val listing = startListing()
        val nav = enterCreationFlow(listing)
        nav.navigate(R.id.toGuestRequirements)
        assertTrue(app.waitUntil { runCatching { app.view("checkbox_confirm") }.isSuccess })
        // A check box's or radio button's tap toggles it and reports no click listener.
        app.view("checkbox_confirm").performClick()
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.houseRulesFragment })
        assertTrue(reload(listing.listingId).listing.notify.confirm_checkin_2days)
        assertTrue(app.waitUntil { runCatching { app.view("next") }.isSuccess })
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.cancellationPolicyFragment })
        assertTrue(app.waitUntil { runCatching { app.view("strict") }.isSuccess })
        app.view("strict").performClick()
        assertFalse((app.view("flexible") as CompoundButton).isChecked)
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.bookingPreferences })
        assertEquals("strict", reload(listing.listingId).listing.cp_preset)
    }

    // 70: booking preferences' Next saves them and opens the price step; the typed nightly price is saved
    // (POST listings/update) on Next, and the booking settings step follows.
    @Test
    fun bookingPreferencesAndPrice() {
        val listing = startListing()
        val nav = enterCreationFlow(listing)
        nav.navigate(R.id.toBookingPreferences)
        assertTrue(app.waitUntil { runCatching { app.view("next") }.isSuccess })
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.howMuchFragment })
        assertFalse(app.view("next").isEnabled)
        app.type("host_how_much_price_edit", "120")
        assertTrue(app.view("next").isEnabled)
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.bookingSettingsFragment })
        assertEquals(120f, reload(listing.listingId).listing.base_price_usd)
    }

    // 70, the discount step's rule: a monthly discount of 20 % is saved (listings/update) as a 0.8 price factor.
    @Test
    fun monthlyDiscountIsSavedAsAFactor() {
        val listing = startListing()
        listing.listing.discount.setPercentMonth(20f)
        val host = host()
        host.prepareUpdateListing(listing, HostListingData.UPDATE_LISTING, UpdateListingAction.UPDATE_LISTING_ACTION)
        assertTrue(saved(host, UpdateListingAction.UPDATE_LISTING_ACTION))
        assertEquals(0.8f, reload(listing.listingId).listing.discount.over_a_month, 0.001f)
    }

    // 70, the calendar step's two edits through their screens (listings/calendar/update): the availability screen's
    // Save closes the period it was given and goes back; the special price's days field opens the date selector,
    // whose period comes back to the special price, saved at 99.
    @Test
    fun availabilitySaveAndSpecialPriceDays() {
        val listing = startListing()
        fun calendar() = (runBlocking { app.koin<CalendarHostRepository>().getHostApartmentCalendarData(listing.listingId) }
            as ResultWrapper.Success).value
        val nav = enterCreationFlow(listing)
        nav.navigate(R.id.toBookingCalendar)
        app.idle()
        // The calendar step's rows load its calendar, then open their edit.
        app.clickView((screen() as BookingCalendarFragment).binding.container)
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.bookingCalendarAvailabilityFragment })
        val closed = LocalDate.now().plusDays(3)
        // A range screen leaves the period it picked under "update" in this screen's entry.
        nav.currentBackStackEntry!!.savedStateHandle["update"] =
            DatePeriod(DateTimeUtils.toSqlDate(closed), DateTimeUtils.toSqlDate(closed.plusDays(1)))
        app.waitForText(app.activity.resources.getQuantityString(R.plurals.host_calendar_edit_action_mode_title, 2, 2))
        app.clickView(app.view("close_period"))
        app.clickView(app.view("save_edit"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.bookingCalendarFragment })
        assertEquals(1, calendar().disabled.size)

        app.clickView((screen() as BookingCalendarFragment).binding.specialNoticeView)
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.bookingCalendarSpecialPriceFragment })
        app.clickView(app.view("days_text"))
        app.waitForText("Select Dates")
        val start = LocalDate.now().plusDays(10)
        for (day in listOf(start, start.plusDays(2))) {
            // The selector shows months from this one on; the day's cell is tapped.
            val months = app.view("select_date_calendar_view") as RecyclerView
            val month = ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(day)).toInt()
            months.scrollToPosition(month)
            app.idle()
            fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
            val cell = all(months.findViewHolderForAdapterPosition(month)!!.itemView).filterIsInstance<TextView>()
                .first { it.id == R.id.calendar_day_text && it.isShown && it.text.toString() == day.dayOfMonth.toString() }
            app.clickView(cell)
        }
        app.clickView(app.view("apply_selected_date"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.bookingCalendarSpecialPriceFragment })
        app.waitForText(app.activity.resources.getQuantityString(R.plurals.host_calendar_edit_action_mode_title, 3, 3))
        app.type("special_price", "99")
        app.clickView(app.view("save_edit"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.bookingCalendarFragment })
        assertTrue(calendar().modified.any { it.customPrice == 99f })
    }

    // 70, the last steps through the screens: the discount step's preview saves the listing and opens the
    // preview, which loads it (listings/page) and shows its title; back on the discount step, Next checks the
    // host (verification) and saves, and the finish step follows.
    @Test
    fun discountPreviewThenFinish() {
        val listing = startListing()
        listing.listing.title = "Sunny loft"
        val nav = enterCreationFlow(listing)
        nav.navigate(R.id.toDiscount2)
        assertTrue(app.waitUntil { runCatching { app.view("preview_constraint") }.isSuccess })
        app.clickView(app.view("preview_constraint"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.previewDetailsFragment })
        app.waitForText("Sunny loft")
        // A preview offers no edits.
        assertTrue(runCatching { app.view("edit_base_section") }.isFailure)
        app.pressBack()
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.discount2Fragment })
        // Next checks the host's ID documents (accounts/kyc/status): with none, the ID step comes first.
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.verifyFragment })
        app.pressBack()
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.discount2Fragment })
        // With one sent (pending), the listing is saved and the finish step follows.
        runBlocking { app.koin<ProfileApiService>().kycUpload(KYCUploadBody("aWQ=", 0, "passport", "", "application/pdf")) }
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { nav.currentDestination?.id == R.id.finishFragment })
    }

    // A failed save (signed out: the backend refuses) leaves the step without the success action.
    @Test
    fun saveWithoutSessionIsNotReported() {
        val listing = startListing()
        runBlocking { app.koin<app.profile.settings.UserUtilService>().clear() }
        val host = host()
        host.updateListing(listing, UpdateListingAction.UPDATE_LISTING_ACTION)
        app.idle(1000)
        assertFalse((host.actions.value as? ErrorActionState.ErrorDataState)?.state == UpdateListingAction.UPDATE_LISTING_ACTION)
    }
}
