package io.galrerio.rentals.hostnew

import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.calendar.state.PagerState
import app.host.landing.HostMethodViewModel
import app.properties.HostListingEditViewModel
import app.properties.PropertiesBookingHowFarViewModel
import app.properties.PropertiesCancellationPolicyViewModel
import app.properties.PropertiesSuggestedLocationViewModel
import app.host.calendar.CalendarHostEditViewModel
import app.viewmodel.BookingCalendarViewModel
import app.viewmodel.HostLandingViewModel
import app.viewmodel.PreviewDetailViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.common.action.SaveHostAndExit
import io.galrerio.rentals.refactor.data.common.action.UpdateAllotmentAction
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingCalendarAction
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import io.galrerio.rentals.refactor.data.common.action.become_host.AddressAction
import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData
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
        app.signIn("host@example.com", "secret1")
        val method = HostMethodViewModel(repository, app.koin())
        method.toggleHighlight(false)
        method.saveHostMethod()
        assertTrue(app.waitUntil { method.actions.value is ErrorActionState.ErrorDataState })
        val created = (method.actions.value as ErrorActionState.ErrorDataState).state as UpdateMethodAction.MethodCreate
        return created.hostListingData
    }

    @Test
    fun startListingByHand() {
        val listing = startListing()
        assertEquals(listing.listingId, reload(listing.listingId).listingId)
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

    // 66: the bedrooms step saves the allotment (POST listings/allotment/update) and reports back.
    @Test
    fun bedroomsStepSaves() {
        val host = host()
        host.updateListing(startListing(), HostListingData.UPDATE_ALLOTMENT, UpdateAllotmentAction.UPDATE_ALLOTMENT_ACTION)
        assertTrue(saved(host, UpdateAllotmentAction.UPDATE_ALLOTMENT_ACTION))
    }

    // 67: typing an address lists suggestions (geocode/suggest); picking one saves the location.
    @Test
    fun suggestedAddressIsSaved() {
        val listing = startListing()
        val address = PropertiesSuggestedLocationViewModel(listing.listingId, repository)
        address.searchAddress("Lisbon")
        assertTrue(app.waitUntil { ((address.state.value as? PagerState.DataList)?.items?.size ?: 0) > 0 })
        val pick = (address.state.value as PagerState.DataList).items.first() as HostAddressSuggestedData
        address.onSuggestionSelected(pick, false)
        address.updateAddress(AddressAction.SAVE_AND_OPEN_FULL_ADDRESS_ACTION)
        assertTrue(app.waitUntil { (address.actions.value as? ErrorActionState.ErrorDataState)?.state is AddressAction })
        assertEquals(pick.city, reload(listing.listingId).listing.address.city)
    }

    // 68: the description step saves title and description (POST listings/update).
    @Test
    fun descriptionIsSaved() {
        val listing = startListing()
        val edit = HostListingEditViewModel(listing)
        edit.updateBasicInfo("Sunny loft", "Two rooms by the river", null)
        val host = host()
        host.updateListing(edit.listingLiveData.value, UpdateListingAction.UPDATE_LISTING_ACTION)
        assertTrue(saved(host, UpdateListingAction.UPDATE_LISTING_ACTION))
        assertEquals("Sunny loft", reload(listing.listingId).listing.title)
    }

    // 69: the cancellation step lists the policies (listings/cpInfo).
    @Test
    fun cancellationPoliciesAreListed() {
        val policies = PropertiesCancellationPolicyViewModel(startListing(), repository)
        assertTrue(app.waitUntil { !policies.policies.value.isNullOrEmpty() })
    }

    // 70: the booking preferences offer how-far choices, and the price step saves the nightly price.
    @Test
    fun bookingPreferencesAndPrice() {
        val howFar = PropertiesBookingHowFarViewModel(repository)
        assertTrue(app.waitUntil { !howFar.howFarCalendar.value.isNullOrEmpty() })
        val listing = startListing()
        listing.listing.base_price_usd = 120f
        val host = host()
        host.prepareUpdateListing(listing, HostListingData.UPDATE_LISTING, UpdateListingAction.UPDATE_LISTING_ACTION)
        assertTrue(saved(host, UpdateListingAction.UPDATE_LISTING_ACTION))
        assertEquals(120f, reload(listing.listingId).listing.base_price_usd)
    }

    // 70, after the price: the calendar loads (listings/calendarInfo), a special price is saved for a period
    // (listings/calendar/update), the discount step saves (listings/update), and the preview loads the listing.
    @Test
    fun calendarSpecialPriceDiscountAndPreview() {
        val listing = startListing()
        val calendar = BookingCalendarViewModel(listing, app.koin())
        calendar.loadCalendarData(UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_AVAILABILITY)
        assertTrue(app.waitUntil { calendar.calendarData.value != null })
        val start = LocalDate.now().plusDays(7)
        val special = CalendarHostEditViewModel(listing.listingId, emptyList(), emptyList(), start, start.plusDays(2), app.koin())
        special.price.value = 99f
        special.save()
        assertTrue(app.waitUntil { (special.actions.value as? ErrorActionState.ErrorDataState)?.state == SaveHostAndExit.SAVE_CALENDAR })
        listing.listing.discount.setPercentMonth(20f)
        val host = host()
        host.prepareUpdateListing(listing, HostListingData.UPDATE_LISTING, UpdateListingAction.UPDATE_LISTING_ACTION)
        assertTrue(saved(host, UpdateListingAction.UPDATE_LISTING_ACTION))
        assertEquals(0.8f, reload(listing.listingId).listing.discount.over_a_month, 0.001f)
        val preview = app.koin<PreviewDetailViewModel>()
        preview.loadPreview(listing.listingId)
        assertTrue(app.waitUntil { preview.images.value != null })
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
