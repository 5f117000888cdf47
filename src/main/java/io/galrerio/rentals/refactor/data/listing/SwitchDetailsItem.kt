/*
 * Bundles one or more apartment listings with a switch result and optional payment data into one
 * adapter entry that can travel in a Parcel. Every price and discount method reads only the
 * payment: a successful promo code wins, then a discount rate, and a missing payment yields zero,
 * null or empty text. The Parcel layout from writeToParcel must match CREATOR's read order
 * exactly: listing count, each listing, the switch, a 0/1 payment flag, then the payment if
 * present.
 */
package io.galrerio.rentals.refactor.data.listing

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.karta.R

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.SwitchResultItem

import io.galrerio.rentals.refactor.data.ItemsState

import app.media2.formatFloatOrEmpty

data class SwitchDetailsItem(
    val listings: List<ApartmentDetailsShortItem>,
    val switch: SwitchResultItem,
    val payment: ApartmentPaymentData?
) : AdapterEntity, Parcelable, ItemsState {

    override fun id(): Any {
        // Uses joinToString's default comma-and-space separator, so listings with ids A and B give
        // "A, B".
        return listings.joinToString { it.apartmentHeader.listingId }
    }

    override fun content(): Any {
        return switch.toString()
    }

    override fun isUserOwner(): Boolean {
        return false
    }

    fun getText(context: Context): String {
        return context.getString(R.string.detail_reserve)
    }

    fun isSelectedData(): Boolean {
        return payment != null
    }

    /**
     * Like lastApartmentDetails, throws NoSuchElementException if listings is empty.
     */
    fun firstApartmentDetails(): ApartmentDetailsShortItem {
        return listings.first()
    }

    fun lastApartmentDetails(): ApartmentDetailsShortItem {
        return listings.last()
    }

    override fun getApartmentPriceWithoutDiscount(context: Context): String? {
        return when {
            // With a successful promo, the pre-discount price is simply the stored nightly
            // average, formatted with no decimals.
            payment?.promoCode?.resultCode == "success" -> {
                context.getString(R.string.detail_apartment_price_discount, "%.0f".format(payment.nightlyAvgPriceUsd.toDouble()))
            }
            (payment?.averageDrr ?: 0f) != 0f -> {
                // Reverses the average discount rate: a nightly average of 90 with averageDrr 10
                // gives 90 / 0.9 = 100.
                val fullPrice = payment!!.nightlyAvgPriceUsd / (1 - payment.averageDrr!!.toDouble() / 100.0)
                context.getString(R.string.detail_apartment_price_discount, "%.0f".format(fullPrice))
            }
            else -> null
        }
    }

    override fun getApartmentPriceNight(context: Context): String {
        // A 20 percent promo on a nightly average of 100 gives (1 - 0.2) * 100 = 80; otherwise the
        // stored average, or 0 with no payment, is used.
        val avgPrice = if (payment?.promoCode?.resultCode == "success") {
            ((1 - payment.promoCode.percent / 100.0) * payment.nightlyAvgPriceUsd.toDouble()).toFloat()
        } else {
            (payment?.nightlyAvgPriceUsd ?: 0f)
        }
        return context.getString(
            R.string.detail_total_price,
            avgPrice
        )
    }

    /**
     * Takes the first non-zero source in order: promo percent, drr, then a positive
     * welcomeDiscount; otherwise an empty string.
     */
    override fun getDiscount(): String = when {
        payment?.promoCode?.resultCode == "success" -> {
            "-${payment.promoCode.percent.toFloat().formatFloatOrEmpty()}%"
        }

        (payment?.drr ?: 0f) != 0f -> {
            "-${(payment?.drr ?: 0f).formatFloatOrEmpty()}%"
        }

        (payment?.welcomeDiscount ?: 0f) > 0f -> {
            "-${payment!!.welcomeDiscount!!.formatFloatOrEmpty()}%"
        }

        else -> ""
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(listings.size)
        listings.forEach {
            it.writeToParcel(parcel, i)
        }
        switch.writeToParcel(parcel, i)
        // The 0/1 flag tells createFromParcel whether a payment follows.
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SwitchDetailsItem> {
            override fun newArray(size: Int): Array<SwitchDetailsItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): SwitchDetailsItem {
                // Reads in the same order writeToParcel wrote; any mismatch shifts every later
                // read.
                val listCount = parcel.readInt()
                val list = ArrayList<ApartmentDetailsShortItem>(listCount)

                repeat(listCount) {
                    val apartmentItem = ApartmentDetailsShortItem.CREATOR.createFromParcel(parcel)
                    list.add(apartmentItem)
                }

                val switch = SwitchResultItem.CREATOR.createFromParcel(parcel)
                val hasPayment = parcel.readInt() != 0
                return SwitchDetailsItem(
                    list,
                    switch,
                    if (hasPayment) ApartmentPaymentData.CREATOR.createFromParcel(parcel) else null
                )
            }
        }
    }
}
