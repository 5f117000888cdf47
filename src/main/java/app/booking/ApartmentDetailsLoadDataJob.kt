/*
 * Loads one apartment's details as a single flow request and fills the view model's header images,
 * details and extra items. It then starts a separate load of similar listings and sends a
 * view_item analytics event. flagLiveData is set to true before the request and back to false in
 * both the success and the error callback. If the sx or visitId value is empty, the value stored
 * in apartmentHeaderData is used instead. For a quick book, a Details action is sent after the
 * analytics event.
 */
package app.booking

import app.calendar.state.PagerState
import app.calendar.util.daysBetween
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.media2.AnalyticsEvents
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction

internal suspend fun ApartmentDetailsViewModel.loadApartmentDetailsData(
    sx: String,
    switchCurrency: Boolean,
    isQuickBook: Boolean
) {
    flagLiveData.value = true
    val apartmentRepository = apartmentRepository
    // An empty argument means the caller has no sx, so the one stored in the header is used.
    val sx = if (sx.isEmpty()) {
        apartmentHeaderData.sx
    } else {
        sx
    }

    val vid = if (visitId.isEmpty()) {
        apartmentHeaderData.vid
    } else
        visitId
    val flow = apartmentRepository.getApartmentDetails(
            apartmentHeaderData.listingId,
            sx,
            apartmentHeaderData.rid,
            vid,
            topSearchHeader,
            switchCurrency
    )
    makeFlowSingleRequest(
            flow
            , { result ->
        flagLiveData.value = false

        headerItem = headerItem.copy(images = result.images)
        publishListings()

        // After a currency switch with a non-blank visitId, the view model's visit id replaces the
        // returned header's vid. Otherwise the result is stored unchanged.
        detailsLiveData.value = if (visitId.isNotBlank() && switchCurrency) {
            result.apartmentDetailsData.copy(
                    apartmentHeader = result.apartmentDetailsData.apartmentHeader.copy(
                            vid = visitId
                    )
            )
        } else {
            result.apartmentDetailsData
        }

        // Clearing before adding makes a reload replace the extra items instead of adding a second
        // copy after the first.
        extraItems.clear()
        extraItems.addAll(result.items)
        publishListings()
        val shortItem = result.apartmentDetailsData

        // Runs in its own coroutine, so the rest of this callback does not wait for the similar
        // listings to load.
        viewModelScope.launch {
            loadSimilarListings(shortItem)
        }
        val searchParams = topSearchHeader
        val apartmentHeader = result.apartmentDetailsData.apartmentHeader
        // When there is no payment data, the event reports a value of 0.0.
        val price = result.apartmentDetailsData.payment?.totalPriceUsd ?: .0

        val value = AnalyticsEvents.buildSearchBundle(searchParams, userUtilService.userAuthorized()).apply {
            putString("currency", "USD")
            putLong("number_of_rooms", apartmentHeader.bedrooms.toLong())
            putDouble("value", price.toDouble())
            // Sends one item bundle for this apartment, with the stay length taken from the search
            // dates.
            putParcelableArray("items", arrayOf(AnalyticsEvents.buildItemBundle(apartmentHeader, daysBetween(searchParams.checkOut, searchParams.checkIn))))
        }

        sendAction(FirebaseEvent("view_item", value))
        if (isQuickBook) {
            sendAction(ApartmentDetailsAction.Details)
        }
    }

        , {
            // Resets the flag that was set at the start, so it does not stay true after a failure.
            flagLiveData.value = false
            // Errors with code 3 are not shown
            if (!(it is ErrorEmptyViewData.ErrorStringViewData && it.code == 3)) {
                state.value = PagerState.ErrorState(it)
            }
        }
        , this
    )
}
