/*
 * Holds one search result listing: its header, beds, location, planned stay dates and discount
 * data. It serves as an adapter entry and can be passed through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, and each nullable
 * beds list or promo status is preceded by an int presence flag. nightlyPrice works out the shown
 * per-night price from totalUsd, and a successful promo code takes priority over the welcome
 * discount.
 */
package io.galrerio.rentals.refactor.data

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.search.BedItem
import io.galrerio.rentals.refactor.data.search.PromoCodeStatus

import java.util.Date

import app.calendar.util.daysBetween
import io.galrerio.rentals.refactor.utils.daysBetween

data class ListingResultItem(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val beds: List<BedItem>?,
    val locationItem: LocationItem,
    /**
     * Предполагаемые даты заезда и выезда
     */
    val checkIn: Date? = null,
    val checkOut: Date? = null,
    var welcomeDiscount: Float = 0F,
    val promoCodeStatus: PromoCodeStatus? = null,
    val score: Long = 0,
    val noDiscounts: Boolean = false
) : AdapterEntity, Parcelable {

    companion object {
        /**
         * Placeholder listing with an empty (non-null) beds list and the empty location; dates,
         * discounts and score keep their defaults.
         */
        val NO_LISTING =
            ListingResultItem(ApartmentDetailsHeaderItem.NO_APARTMENT, emptyList(), LocationItem.EMPTY_LOCATION)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingResultItem> {
            override fun createFromParcel(parcel: Parcel): ListingResultItem {
                val apartmentHeader = ApartmentDetailsHeaderItem.CREATOR.createFromParcel(parcel)
                // A flag of 0 restores null; otherwise a count follows, then that many BedItems.
                // An empty list was written as flag 1 and count 0, so it comes back empty, not
                // null.
                val beds = parcel.readInt().let { exists ->
                    when (exists) {
                        0 -> null
                        else -> {
                            parcel.readInt().let {
                                val beds = mutableListOf<BedItem>()
                                repeat(it) {
                                    beds.add(BedItem.CREATOR.createFromParcel(parcel))
                                }
                                beds
                            }
                        }
                    }
                }
                val locationItem = LocationItem.CREATOR.createFromParcel(parcel)
                // A null date written by writeSerializable is read back as null, which the
                // nullable cast accepts.
                val checkIn = parcel.readSerializable() as Date?
                val checkOut = parcel.readSerializable() as Date?
                val promo = parcel.readFloat()
                // Same presence-flag scheme as beds: 1 means a PromoCodeStatus follows in the
                // parcel.
                val promoStatus = if (parcel.readInt() != 0) {
                    PromoCodeStatus.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val score = parcel.readLong()
                // The boolean travels as an int, 1 for true and 0 for false.
                val noDiscount = parcel.readInt() != 0
                return ListingResultItem(
                    apartmentHeader = apartmentHeader,
                    beds = beds,
                    locationItem = locationItem,
                    checkIn = checkIn,
                    checkOut = checkOut,
                    welcomeDiscount = promo,
                    promoCodeStatus = promoStatus,
                    score = score,
                    noDiscounts = noDiscount
                )
            }

            override fun newArray(size: Int): Array<ListingResultItem?> {
                return arrayOfNulls(size)
            }

        }
    }

    val nightlyPrice: Double
        get() {
            // Starts from the undiscounted totalUsd; it is returned unchanged when neither
            // discount applies.
            var price = apartmentHeader.totalUsd.toDouble()
            // The promo percentage applies only when the status reports the exact result code
            // "success".
            if (promoCodeStatus != null && promoCodeStatus.resultCode == "success") {
                price =
                    apartmentHeader.totalUsd * (1 - (promoCodeStatus.percent / 100))
            } else if (welcomeDiscount != 0f) {
                val nights = checkIn.daysBetween(checkOut)
                val total = apartmentHeader.totalUsd * nights
                val totalDiscounted = total - (total * (welcomeDiscount / 100))
                // When nights is 0 the divisor becomes 1, so the division never uses zero.
                price = (totalDiscounted / if (nights == 0) 1 else nights).toDouble()
            }
            return price
        }

    override fun id(): Any {
        // The item's identity is the listing id, independent of dates or discounts.
        return apartmentHeader.listingId
    }

    override fun content(): Any {
        // The leading "" forces string concatenation. Discount, promo status, score and
        // noDiscounts are left out, so items that differ only in those fields give equal content.
        return "" + locationItem + beds + apartmentHeader.content() + checkIn + checkOut
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must mirror createFromParcel field for field, or every later read is
        // shifted.
        apartmentHeader.writeToParcel(out, flags)
        val bedsSelf = beds
        if (bedsSelf == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bedsSelf.size)
            for (bed in bedsSelf) {
                bed.writeToParcel(out, flags)
            }
        }
        locationItem.writeToParcel(out, flags)
        out.writeSerializable(checkIn)
        out.writeSerializable(checkOut)
        // Writes the current value, because welcomeDiscount is mutable.
        out.writeFloat(welcomeDiscount)
        val status = promoCodeStatus
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status.writeToParcel(out, flags)
        }
        out.writeLong(score)
        out.writeInt(if (noDiscounts) 1 else 0)
    }

}
