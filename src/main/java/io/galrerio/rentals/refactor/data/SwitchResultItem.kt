/*
 * Holds a switch result: two or more listings with their payment data, optional walking and
 * driving durations, and price totals. It is shown in an adapter and passed as a Parcelable.
 * writeToParcel writes lists as a size followed by their items, and nullable values as a 0/1 flag
 * followed by the value. Creator reads everything back in that same order. Helper methods take fee
 * sums from payments and totals from the first and last listing. The first/last helpers throw when
 * listings is empty.
 */
package io.galrerio.rentals.refactor.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.calendar.util.parseDateIso
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.search.PromoCodeStatus

data class SwitchResultItem(
    val listings: List<ListingResultItem>,
    val payments: List<ApartmentPaymentData>,
    val walkingDuration: Float?,
    val drivingDuration: Float?,
    val fullPrice: Float,
    val total: Float,
    val basePriceUsd: Float,
    val averageDrr: Float,
    val noDiscounts: Boolean = false,
    val promoCodeStatus:PromoCodeStatus? = null
): AdapterEntity, Parcelable, ItemsState {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SwitchResultItem> = Creator()

        /**
         * Builds a stub that carries only two listing ids and the dates parsed from ISO strings.
         * Payments are empty and all prices are zero. For example, ids "a" and "b" give id() "a,
         * b".
         */
        fun toUrlSwitch(
            firstApartmentId: String,
            secondApartmentId: String,
            arrival: String,
            deperture: String,
        ): SwitchResultItem =
            SwitchResultItem(
                listOf(
                    ListingResultItem.NO_LISTING.copy(
                        apartmentHeader = ApartmentDetailsHeaderItem.NO_APARTMENT.copy(listingId = firstApartmentId),
                        checkIn = arrival.parseDateIso(),
                        checkOut = deperture.parseDateIso(),
                    ),
                    ListingResultItem.NO_LISTING.copy(
                        apartmentHeader = ApartmentDetailsHeaderItem.NO_APARTMENT.copy(listingId = secondApartmentId),
                        checkIn = arrival.parseDateIso(),
                        checkOut = deperture.parseDateIso(),
                    )
                ),
                emptyList(),
                null,
                null,
                0.0f,
                0.0f,
                0f,
                0f,
                false,
                null
            )
    }

    class Creator : Parcelable.Creator<SwitchResultItem> {
        override fun createFromParcel(parcel: Parcel): SwitchResultItem  = with(parcel) {
            SwitchResultItem(
                ArrayList<ListingResultItem>().apply {
                    repeat(readInt()) {
                        this += (ListingResultItem.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<ApartmentPaymentData>().apply {
                    repeat(readInt()) {
                        this += (ApartmentPaymentData.CREATOR.createFromParcel(parcel))
                    }
                },
                if (readInt() == 0) null else readFloat(),
                if (readInt() == 0) null else readFloat(),
                readFloat(),
                readFloat(),
                readFloat(),
                readFloat(),
                readInt()!=0,
                if(readInt() != 0) PromoCodeStatus.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SwitchResultItem?> {
            return arrayOfNulls(size)
        }
    }

    fun getText(context: Context): String {
        return context.getString(R.string.detail_book)
    }


    fun isSelectedData(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(listings.size)
        listings.forEach { item ->
            item.writeToParcel(out, flags)
        }
        writeInt(payments.size)
        payments.forEach { item ->
            item.writeToParcel(out, flags)
        }
        // Writes flag 1 and then the value, or only 0 when it is null; Creator reads the flag to
        // decide whether a float follows.
        walkingDuration?.let {
            writeInt(1)
            writeFloat(it)
        } ?: writeInt(0)

        drivingDuration?.let {
            writeInt(1)
            writeFloat(it)
        } ?: writeInt(0)

        writeFloat(fullPrice)
        writeFloat(total)
        writeFloat(basePriceUsd)
        writeFloat(averageDrr)
        // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
        writeInt(if(noDiscounts) 1 else 0)
        // Writes the promo status after a 1 flag, or only 0 when it is absent; this is the last
        // field Creator reads.
        promoCodeStatus?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
    }

    /**
     * Prefers totalPriceUsd and falls back to totalUsd when it is null. first() throws
     * NoSuchElementException if listings is empty.
     */
    fun firstApartmentTotal(): Float =
        with(listings.first()){
            apartmentHeader.totalPriceUsd ?: apartmentHeader.totalUsd
        }

    fun lastApartmentTotal(): Float =
        with(listings.last()) {
            apartmentHeader.totalPriceUsd ?: apartmentHeader.totalUsd
        }

    fun firstApartment(): ListingResultItem {
        return listings.first()
    }

    fun lastApartment(): ListingResultItem {
        return listings.last()
    }

    /**
     * Sums in Double and then narrows to Float; empty payments give 0. For example, 20.5 and 15
     * give 35.5.
     */
    fun cleaningFee(): Float {
        var sum = 0.0
        payments.forEach {
            sum += it.cleaningFeeUsd
        }
        return sum.toFloat()
    }

    /**
     * Returns 0f when payments is empty; with a single payment, first and last return the same
     * fee.
     */
    fun cleaningFeeFirst(): Float = payments.firstOrNull()?.cleaningFeeUsd?:0f
    fun cleaningFeeLast(): Float = payments.lastOrNull()?.cleaningFeeUsd?:0f

    fun serviceFee(): Float {
        var sum = 0.0
        payments.forEach {
            sum += it.serviceFeeUsd
        }
        return sum.toFloat()
    }

    /**
     * Returns the stored total, not a sum over payments.
     */
    fun totalSum():Float  = total

    /**
     * Joins the listing ids with ", ", so identity depends on which listings there are and in what
     * order.
     */
    override fun id(): Any {
        return listings.joinToString {
            it.apartmentHeader.listingId
        }
    }

    /**
     * Concatenates the values with no separator, and null durations appear as "null". For example,
     * total 100, fullPrice 120, walking null and driving 5 give "100.0120.0null5.0".
     */
    override fun content(): Any {
        return "$total$fullPrice$walkingDuration$drivingDuration"
    }

    override fun getDiscount() = ""

    /**
     * Formats total, the same as getApartmentPriceNight below.
     */
    override fun getApartmentPriceWithoutDiscount(context: Context) = context.getString(R.string.detail_total_price, total)

    override fun getApartmentPriceNight(context: Context) = context.getString(R.string.detail_total_price, total)

    override fun isUserOwner() = false
}
