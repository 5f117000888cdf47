/*
 * Builds a trip's receipt for a pager. On creation it loads a package receipt when the trip has a
 * non-blank package id, and otherwise falls back to loadTripReceipt. On the package path it
 * publishes the receipt list as PagerState.DataList and publishes the positions of selected items
 * through itineraryIndexesData. Host clicks are forwarded as a TRIP_HOST action carrying the
 * host's ids.
 */
package app.trips.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.common.action.trip.TripAction
import io.galrerio.rentals.refactor.data.trip.TripAmount
import io.galrerio.rentals.refactor.data.trip.TripHelpCenter
import io.galrerio.rentals.refactor.data.trip.TripHostListener
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripStayItem
import io.galrerio.rentals.refactor.data.trip.TripTextItem
import kotlinx.coroutines.launch
import logging.AppLogger as Logger

class TripReceiptViewModel(
    val trip: TripItem,
    val tripsRepository: TripsRepository
) : BaseViewModel(), TripHostListener {

    /**
     * Holds positions within the receipt list and is recomputed on each successful package load;
     * itineraryIndexesData exposes this same object read-write.
     */
    private val itineraryIndexes = MutableLiveData<List<Int>>()
    val itineraryIndexesData: MutableLiveData<List<Int>> = itineraryIndexes

    init {
        loadPackageData()
    }

    fun loadPackageData() {
        Logger.verbose("package -> ${trip.packageId}")
        // A null packageId and a blank packageId both fall back to loadTripReceipt, so only a real
        // id triggers the package request.
        trip.packageId?.let { id ->
            if (id.isNotBlank()) {
                viewModelScope.launch {
                    applyStateResultSilently(tripsRepository.loadPackageReceipt(trip)) { receipt ->
                        state.value = PagerState.DataList(receipt)
                        // Positions of the check-in, check-out, e-mail, guests, stay, amount and help-center items
                        val indexes = arrayListOf<Int>()
                        receipt.forEachIndexed { index, tripListItem ->
                            when (tripListItem) {
                                is TripTextItem -> {
                                    // Text items count only when their title is one of these four
                                    // string resources, and other text items are skipped. For
                                    // example, the receipt [stay, check-in text, other text,
                                    // amount] gives indexes [0, 1, 3].
                                    if (tripListItem.title == R.string.trip_itinerary_check_in
                                        || tripListItem.title == R.string.trip_itinerary_check_out
                                        || tripListItem.title == R.string.trip_itinerary_email
                                        || tripListItem.title == R.string.trip_receipt_package_guests
                                    ) {
                                        indexes.add(index)
                                    }
                                }
                                is TripStayItem, is TripAmount, is TripHelpCenter -> {
                                    indexes.add(index)
                                }
                            }
                        }
                        // Replaces any earlier list rather than appending to it, and is set after
                        // state so both come from the same receipt.
                        itineraryIndexes.value = indexes
                    }
                }
            } else {
                viewModelScope.launch {
                    loadTripReceipt()
                }
            }
        } ?: kotlin.run {
            viewModelScope.launch {
                loadTripReceipt()
            }
        }
    }

    /**
     * Takes the host's account and profile ids from the trip, since the listener call itself
     * carries no arguments.
     */
    override fun onClickHost() {
        sendAction(
            TripAction.TRIP_HOST(
                trip.host.accountId,
                trip.host.profileId
            )
        )
    }
}
