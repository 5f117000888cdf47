/*
 * Builds the data behind the host's property screens by combining remote service calls with cached
 * lookup lists. getPropertiesMenu and updateBookingType each run their service calls one after
 * another inside safeApiCall on the injected dispatcher. Each then feeds a listing response, the
 * four lookup lists, both calendar ranges, the countries and the user's locale into
 * HostListingData.parser. getPropertiesMenu also fetches a completeness score and assembles the
 * menu rows, while getPropertyInfoNeedUpdate turns an existing score into adapter rows without any
 * network call. apiService, cacheApiService and userUtilService are plain constructor parameters,
 * so the member functions reach them through HostRepositoryImpl.
 */
package io.galrerio.rentals.refactor.api.repository

import app.booking.settings.BookingSettingsViewModel
import app.profile.settings.UserUtilService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.mapping.ListingMapping
import io.galrerio.rentals.refactor.api.request.host.CompletenessRequestBody
import io.galrerio.rentals.refactor.api.response.common.CountriesApiResponse
import io.galrerio.rentals.refactor.api.response.host.HostListingResponse
import io.galrerio.rentals.refactor.api.request.host.HostListingRequest
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.HostApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.host.Calendar
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.host.ReviewReason
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ScoreItem
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import io.galrerio.rentals.refactor.data.properties.PropertyMenuData
import io.galrerio.rentals.refactor.data.properties.PropertyScoreItemData
import io.galrerio.rentals.refactor.data.properties.PropertyScoreProgressData
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.properties.settings.IPropertyBookingSettings
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItem
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingSettingBookItem

/**
 * profileApiService, listingApiService and dispatcher are kept as properties because the methods
 * here call them directly. profileApiService and dispatcher are also forwarded to
 * HostRepositoryImpl along with the other services.
 */
class HostPropertyRepositoryImpl(
    apiService: HostApiService,
    private val profileApiService: ProfileApiService,
    private val listingApiService: ListingApiService,
    searchApiService: SearchApiService,
    cacheApiService: CacheApiService,
    userUtilService: UserUtilService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : HostRepositoryImpl(apiService, profileApiService, searchApiService, cacheApiService, userUtilService, dispatcher),
    HostPropertyRepository {
    /**
     * All steps share one safeApiCall block, so a single ResultWrapper covers the whole menu. An
     * exception thrown by any call ends the block before PropertyMenuData is built.
     */
    override suspend fun getPropertiesMenu(apartment: ApartmentDetailsHeaderItem): ResultWrapper<PropertyMenuData> =
        safeApiCall(dispatcher = dispatcher) {


            val countries: CountriesApiResponse = profileApiService.getCountries()
            val listingsLoadApiResponse: HostListingResponse =
                apiService.listingsLoad(apartment.listingId)
            // updateBookingType fetches these lists and both calendar ranges the same way and
            // passes them to the parser in the same argument order, so a change to the parser's
            // parameters has to be made at both call sites.
            val bedroomTypes = cacheApiService.getBedroomTypes().list
            val propertyStyles = cacheApiService.getPropertyStyles().list
            val listingTypes = cacheApiService.getListingTypes().list
            val amenities = cacheApiService.getAmenities().list
            val listCalendarHowFar = getListCalendarHowFar()
            val listingData = HostListingData.parser(
                listingsLoadApiResponse,
                bedroomTypes,
                propertyStyles,
                listingTypes,
                amenities,
                getListCalendarHowLate(),
                listCalendarHowFar,
                countries,
                userUtilService.language.localeAndroid
            )

            // The request carries exactly one listing id, so only the first entry of the response
            // list is read below. An empty list would make list[0] throw inside the safeApiCall
            // block.
            val scoreRequest = CompletenessRequestBody(listOf(apartment.listingId))

            val listingScoreResponse =
                listingApiService.completeness(scoreRequest)

            val scoreItem = ListingMapping.fromApiToScore(
                listingScoreResponse.list[0],
                userUtilService.language.localeAndroid
            )

            // The first row is the incoming header with its name replaced by the freshly parsed
            // listing title, so the menu shows the loaded title rather than the one the caller
            // passed in. The four fixed menu entries follow in display order.
            val listingMenu = listOf(
                apartment.copy(name = listingData.listing.title),
                ProfileMenuItem.PROPERTIES_APARTMENT_DETAIL,
                ProfileMenuItem.PROPERTIES_PRICING,
                ProfileMenuItem.PROPERTIES_RULES,
                ProfileMenuItem.PROPERTIES_BOOKING_SETTING
            )

            PropertyMenuData(listingData, scoreItem, listingMenu)
        }


    override fun getPropertyBookingSettings(
        bookingSettingsType: BookingSettingsViewModel.BookingSettingsType,
        bookingType: BookingType,
        calendar: Calendar
    ): List<IPropertyBookingSettings> {

        // CREATE yields only the booking-type row. EDIT puts the calendar first, then
        // the booking-type row and the guest-requirement rows in fixed order. Any other type
        // yields just the calendar.
        return when (bookingSettingsType) {
            BookingSettingsViewModel.BookingSettingsType.CREATE -> {
                return listOf(
                    PropertyBookingSettingBookItem(bookingType),
                )
            }

            BookingSettingsViewModel.BookingSettingsType.EDIT -> {
                return listOf(
                    calendar,
                    PropertyBookingSettingBookItem(bookingType),
                    PropertyBookingGuestRequirementItem.REQUIREMENT_EMAIL,
                    PropertyBookingGuestRequirementItem.REQUIREMENT_PHONE,
                    PropertyBookingGuestRequirementItem.REQUIREMENT_PAYMENT,
                    PropertyBookingGuestRequirementItem.REQUIREMENT_RULES,
                    PropertyBookingGuestRequirementItem.REQUIREMENT_GOV_ID,
                    PropertyBookingGuestRequirementItem.REQUIREMENT_CONFIRM
                )
            }

            else -> {
                listOf(calendar)
            }
        }

    }

    /**
     * Example: a score with details A and B and totalScore 72 yields three rows: two
     * PropertyScoreItemData entries in detail order, then PropertyScoreProgressData(72.0f) last.
     * No service is called, but the mapping still runs inside safeApiCall on the dispatcher.
     */
    override suspend fun getPropertyInfoNeedUpdate(score: ScoreItem): ResultWrapper<List<AdapterEntity>> {

        return safeApiCall(dispatcher) {
            val list =
                score.details.map { item -> PropertyScoreItemData(item.code, item.name.name) }

            list + listOf(PropertyScoreProgressData(score.totalScore.toFloat()))
        }

    }

    /**
     * The returned HostListingData is parsed from the listingsUpdate response itself, not from a
     * separate load call.
     */
    override suspend fun updateBookingType(
        listingId: String,
        bookingType: BookingType,
        reviewReason: ReviewReason,
        welcome: String,
        kycRequirement: Boolean?,
        confirm_checkin_2days: Boolean,
        message_about_trip: Boolean
    ): ResultWrapper<HostListingData> {


        return safeApiCall(dispatcher) {

            val request = HostListingRequest.requestBookingBody(
                listingId = listingId,
                bookingType = bookingType,
                reviewReason = reviewReason,
                welcome = welcome,
                kycRequirement = if (bookingType == BookingType.INSTANT_BOOK) kycRequirement else null,
                confirm_checkin_2days = confirm_checkin_2days,
                message_about_trip = message_about_trip
            )
            // Countries are fetched after the request body is built but before the update call, so
            // a failure here means listingsUpdate is never sent.
            val countries: CountriesApiResponse = profileApiService.getCountries()
            val response: HostListingResponse =
                apiService.listingsUpdate(request)

            val bedroomTypes = cacheApiService.getBedroomTypes().list
            val propertyStyles = cacheApiService.getPropertyStyles().list
            val listingTypes = cacheApiService.getListingTypes().list
            val amenities = cacheApiService.getAmenities().list
            val listCalendarHowFar = getListCalendarHowFar()

            HostListingData.parser(
                response,
                bedroomTypes,
                propertyStyles,
                listingTypes,
                amenities,
                getListCalendarHowLate(),
                listCalendarHowFar,
                countries,
                userUtilService.language.localeAndroid
            )

        }
    }
}
