/*
 * Builds Firebase analytics events for the booking flow, each a name paired with a Bundle.
 * buildSearchBundle supplies the shared trip fields, and buildItemBundle supplies one listing's
 * fields. The event builders start from the search bundle, add price and room keys, and nest the
 * item as a one-element "items" parcelable array. Night counts are recomputed on each call from
 * check-in and check-out with daysBetween.
 */
package app.media2

import android.os.Bundle
import app.calendar.util.daysBetween
import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.daysBetween
import io.galrerio.rentals.refactor.utils.formatDateIso
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.trip.TripItem

object AnalyticsEvents {
    /**
     * The category slots hold the type, the rating cut to one decimal without rounding (4.79 gives
     * "4.7"), and getTotal for the night count truncated to a whole number. "price" is totalUsd.
     */
    fun buildItemBundle(apartment: ApartmentDetailsHeaderItem, nightsCount: Int): Bundle {
        val cntnId = apartment.listingId
        val name = apartment.name
        val type = apartment.type
        val value = apartment.totalUsd
        val rating = apartment.rating.formatOneDecimal()
        val people = apartment.getTotal(nightsCount).toInt().toString()
        return Bundle().apply {
            putString("item_id", cntnId)
            putString("item_name", name)
            putString("item_category", type)
            putString("item_category2", rating)
            putString("item_category3", people)
            putDouble("price", value.toDouble())
        }
    }

    fun addToCartEvent(
        searchModel: TopSearchHeaderItem,
        apartment: ApartmentDetailsHeaderItem,
        value: Double,
        loggedIn: Boolean
    ): FirebaseEvent {
        val nightsCount = searchModel.checkIn.daysBetween(searchModel.checkOut)
        val bundle = buildSearchBundle(searchModel, loggedIn)
        val item = buildItemBundle(apartment, nightsCount)
        // Quantity is fixed at 1. "value" below comes from the caller, not from the apartment.
        item.putLong("quantity", 1)
        bundle.apply {
            putString("currency", "USD")
            putLong("number_of_rooms", apartment.bedrooms.toLong())
            putDouble("value", value)
            putParcelableArray("items", arrayOf(item))

        }
        return FirebaseEvent("add_to_cart", bundle)
    }

    fun addPaymentInfoEvent(
        event: TopSearchHeaderItem?,
        apartment: ApartmentDetailsHeaderItem?,
        value: Double,
        paymentType: String,
        loggedIn: Boolean
    ): FirebaseEvent {
        // A null search header gives a bundle with only order_lead "false" and logged_in, and any
        // apartment is dropped. A header without an apartment leaves out items and
        // number_of_rooms.
        val bundle = event?.let {
            buildSearchBundle(it, loggedIn).apply {
                putString("order_lead", "true")
                putString("currency", "USD")
                putDouble("value", value)
                putString("payment_type", paymentType)
                // Here it is the apartment, so the night count is read through the outer event
                // parameter.
                apartment?.let {
                    putParcelableArray("items",
                        arrayOf(buildItemBundle(it, event.checkIn.daysBetween(event.checkOut)))
                    )
                    putLong("number_of_rooms", apartment.bedrooms.toLong())
                }
            }
        } ?: Bundle().apply {
            putString("order_lead", "false")
            putString("logged_in", loggedIn.toString())
        }

        return FirebaseEvent("add_payment_info", bundle)
    }

    fun buildSearchBundle(event: TopSearchHeaderItem, loggedIn: Boolean): Bundle {
        val nightsCount = event.checkIn.daysBetween(event.checkOut)
        val peopleCount = event.adults.toLong()
        // Adults and children are counted separately: 2 adults with children ages [4, 7] give
        // number_of_passengers 2 and number_of_children 2.
        val childrenCount = event.childrenAges.size.toLong()

        return Bundle().apply {
            putLong("number_of_nights", nightsCount.toLong())
            putLong("number_of_passengers", peopleCount)
            putLong("number_of_children", childrenCount)
            putString("logged_in", loggedIn.toString())
            putString("start_date", event.checkIn.formatDateIso())
            putString("end_date", event.checkOut.formatDateIso())
            putString("destination", event.region.name)
        }
    }

    fun refundEvent(trip: TripItem): FirebaseEvent {
        // Trips carry no search header, so one is built from the empty template with the trip
        // dates and the apartment's city. The city name is empty if apartment, place or city is
        // null.
        val searchEvent = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy(
            checkIn = trip.startPeriod,
            checkOut = trip.endPeriod,
            region = RegionItem.EMPTY_REGION.copy(
                name = trip.apartment?.place?.city ?: ""
            )
        )
        // logged_in is always "true" here. "value" is getTotal for the trip's nights, unlike the
        // item price, which is totalUsd.
        val bundle = buildSearchBundle(searchEvent, true).apply {
            putString("transaction_id", trip.tripId)
            trip.apartment?.let { apartment ->
                putParcelableArray(
                    "items",
                    arrayOf(buildItemBundle(apartment, searchEvent.checkIn.daysBetween(searchEvent.checkOut)))
                )
                putLong("number_of_rooms", apartment.bedrooms.toLong())
                putString("currency", "USD")
                putDouble("value",
                    apartment.getTotal(trip.startPeriod.daysBetween(trip.endPeriod)).toDouble()
                )
            }
        }
        return FirebaseEvent("refund", bundle)
    }

    fun paymentScreenEvent(
        event: TopSearchHeaderItem?,
        apartment: ApartmentDetailsHeaderItem?,
        loggedIn: Boolean,
        refunding: Boolean
    ): FirebaseEvent {
        val bundle = event?.let {
            buildSearchBundle(it, loggedIn).apply {
                putString("order_lead", "true")
                if (apartment != null)
                putLong("number_of_rooms", apartment.bedrooms.toLong())
            }
        } ?: Bundle().apply {
            putString("logged_in", loggedIn.toString())
            putString("order_lead", "false")
        }

        // Only refunding picks the name: true gives "payment_screen" and false gives
        // "payment_typing".
        return FirebaseEvent(if (refunding) "payment_screen" else "payment_typing", bundle)
    }

}
