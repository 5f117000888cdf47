/*
 * Defines the fixed sets of cancellation reasons a guest or a host can pick. Each reason pairs a
 * code string with a string resource for its label. Items are Parcelable, so a chosen reason can
 * travel in a Bundle or Intent, and they fit into adapter lists through id and content.
 */
package io.galrerio.rentals.refactor.data.trip

import android.os.Parcelable

import androidx.annotation.StringRes

import com.karta.R

import io.galrerio.rentals.refactor.data.AdapterEntity

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the two constructor properties, code and resString.
 */
@Parcelize
data class TripReasonCancelItem(
        val code: String,
        @StringRes val resString: Int) : AdapterEntity, Parcelable {

    companion object {

        /**
         * These are the guest reasons. DefaultGuest below is this same instance, not a copy.
         */
        val TripReasonCancelGuestType1 = TripReasonCancelItem("guest_no_longer_need", resString = R.string.trip_cancel_cancel_reason_guest_type1)
        val TripReasonCancelGuestType2 = TripReasonCancelItem("guest_made_by_accident", resString = R.string.trip_cancel_cancel_reason_guest_type2)
        val TripReasonCancelGuestType3 = TripReasonCancelItem("guest_extenuating_circumstance", resString = R.string.trip_cancel_cancel_reason_guest_type3)
        val TripReasonCancelGuestType4 = TripReasonCancelItem("guest_host_needs_to_cancel", resString = R.string.trip_cancel_cancel_reason_guest_type4)
        val TripReasonCancelGuestType5 = TripReasonCancelItem("guest_uncomfortable", resString = R.string.trip_cancel_cancel_reason_guest_type5)
        val TripReasonCancelGuestType6 = TripReasonCancelItem("guest_dates_changed", resString = R.string.trip_cancel_cancel_reason_guest_type6)
        val TripReasonCancelGuestType7 = TripReasonCancelItem("guest_other", resString = R.string.trip_cancel_cancel_reason_guest_type7)
        val DefaultGuest = TripReasonCancelGuestType1

        val TripReasonCancelHostType1 = TripReasonCancelItem("place_not_available", resString = R.string.trip_cancel_cancel_reason_host_type1)
        val TripReasonCancelHostType2 = TripReasonCancelItem("looking_for_different_price", resString = R.string.trip_cancel_cancel_reason_host_type2)
        val TripReasonCancelHostType3 = TripReasonCancelItem("asked_to_cancel", resString = R.string.trip_cancel_cancel_reason_host_type3)
        val TripReasonCancelHostType4 = TripReasonCancelItem("uncomfortable", resString = R.string.trip_cancel_cancel_reason_host_type4)
        val TripReasonCancelHostType5 = TripReasonCancelItem("host_other", resString = R.string.trip_cancel_cancel_reason_host_type5)
        /**
         * The host default is its own item with code not_canceled, not one of the five host
         * reasons above.
         */
        val DefaultHost = TripReasonCancelItem("not_canceled", resString = R.string.trip_cancel_cancel_reason_host_default)
    }

    /**
     * Two items with the same code count as the same row.
     */
    override fun id(): Any = code
    /**
     * This joins the code string and the resource id, so code guest_other with resource id 42
     * gives guest_other42. A label swap then shows as changed content.
     */
    override fun content(): Any = code + resString
}
