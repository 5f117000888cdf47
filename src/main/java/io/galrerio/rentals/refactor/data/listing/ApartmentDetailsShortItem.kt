/*
 * Holds the short apartment-details state and derives the booking-button labels and the price
 * texts from it. The three pricing methods check their discount cases in a similar order: a promo
 * code whose result code is "success", then a non-zero drr, then a welcome discount, and otherwise
 * no discount. Parceling writes and reads the fields in one fixed order, with an int presence flag
 * before each nullable part.
 */
package io.galrerio.rentals.refactor.data.listing

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.calendar.state.ListState
import app.media2.formatFloatOrEmpty
import com.karta.R
import io.galrerio.rentals.refactor.data.ItemsState

data class ApartmentDetailsShortItem(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val hostInfo: ApartmentHostGuestItem,
    val rules: ApartmentRulesDataItem?,
    val bedsInformation: SleepingInfoItem,
    val payment: ApartmentPaymentData? = null,
    val autoConfirm: Boolean = true,
    var isUserOwnerApartment: Boolean = false
) : Parcelable, ListState, ItemsState {

    /**
     * String resource for the main button: the book text when autoConfirm is true, otherwise the
     * reserve text.
     */
    val bookBtnInfo: Int
        get() = if (autoConfirm)
            R.string.detail_book
        else
            R.string.detail_reserve

    /**
     * Same choice as bookBtnInfo, applied to the payment apply button.
     */
    val payBookBtnInfo: Int
        get() = if (autoConfirm)
            R.string.add_payment_apply
        else
            R.string.add_payment_reserve_apply

    /**
     * Price per night after discount, formatted with no decimals into the discount price string.
     */
    override fun getApartmentPriceNight(context: Context): String {
        val currentPrice = if (payment?.promoCode?.resultCode == "success") {
            (payment.nightlyAvgPriceUsd.toDouble() * (1.minus(payment.promoCode.percent / 100))).toFloat()
        } else if (payment?.drr != null && payment.drr != 0f) {
            // The nightly average is shown unchanged here; getApartmentPriceWithoutDiscount
            // divides it back up by the drr share to get the full price.
            payment.nightlyAvgPriceUsd
        } else if (payment?.welcomeDiscountValueUsd != null && payment.nights > 0) {
            // The welcome discount is spread over all nights of the stay
            payment.nightlyAvgPriceUsd - payment.welcomeDiscountValueUsd.toFloat() / payment.nights
        } else {
            // With no payment data, the price is 0 and shows as "0".
            payment?.nightlyAvgPriceUsd ?: 0f
        }

        // "%.0f" rounds to a whole number using the default locale.
        val nightlyPrice = String.format("%.0f", currentPrice.toDouble())

        return context.getString(R.string.detail_apartment_price_discount, nightlyPrice)
    }

    /**
     * Returns the struck-through full price text, or null when none of the discount cases match.
     */
    override fun getApartmentPriceWithoutDiscount(context: Context): String? {
        val nightlyPriceWithoutDiscount = when {
            payment?.promoCode?.resultCode == "success" -> {
                context.getString(
                    R.string.detail_apartment_price_discount,
                    String.format("%.0f", payment.nightlyAvgPriceUsd)
                )
            }
            // Undoes the drr discount: a nightly price of 80 with drr 20 gives 80 / (1 - 0.2) =
            // 100.
            payment?.drr != null && payment.drr != 0f -> {
                context.getString(
                    R.string.detail_apartment_price_discount,
                    String.format("%.0f", payment.nightlyAvgPriceUsd / (1.minus(payment.drr / 100.0)))
                )
            }
            (payment?.welcomeDiscountValueUsd?.toFloat() ?: 0f) > 0f -> {
                // The !! cannot fail here, because the condition is only true when payment is
                // non-null.
                context.getString(
                    R.string.detail_apartment_price_discount,
                    String.format("%.0f", payment!!.nightlyAvgPriceUsd)
                )
            }
            else -> null
        }
        return nightlyPriceWithoutDiscount
    }

    /**
     * Percentage label for the active discount case, prefixed with "-" and suffixed with "%";
     * empty string when no discount applies.
     */
    override fun getDiscount(): String {
        val discount = when {
            payment?.promoCode?.resultCode == "success" -> {
                "-${(payment.promoCode.percent.toFloat()).formatFloatOrEmpty()}%"
            }
            payment?.drr != null && payment.drr != 0f -> {
                "-${(payment.drr).formatFloatOrEmpty()}%"
            }
            (payment?.welcomeDiscount ?: 0f) > 0f -> {
                "-${(payment?.welcomeDiscount!!).formatFloatOrEmpty()}%"
            }
            else -> ""
        }
        return discount
    }

    override fun isUserOwner() = isUserOwnerApartment
    /**
     * True as soon as payment data is present.
     */
    val isSelectedData: Boolean
        get() = payment != null

    fun getText(context: Context): String {
        return context.getString(bookBtnInfo)
    }

    /**
     * Write order: header, host, optional rules, beds, optional payment, autoConfirm, owner flag.
     * Each optional part is preceded by 0 for absent or 1 for present, and booleans are written as
     * 0 or 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        apartmentHeader.writeToParcel(dest, flags)
        hostInfo.writeToParcel(dest, flags)
        if (rules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rules.writeToParcel(dest, flags)
        }
        bedsInformation.writeToParcel(dest, flags)
        if (payment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payment.writeToParcel(dest, flags)
        }
        dest.writeInt(if (autoConfirm) 1 else 0)
        dest.writeInt(if (isUserOwnerApartment) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ApartmentDetailsShortItem> {
        override fun createFromParcel(parcel: Parcel): ApartmentDetailsShortItem {
            // Reads in exactly the order writeToParcel writes, so any change on one side must be
            // matched on the other.
            return ApartmentDetailsShortItem(
                ApartmentDetailsHeaderItem.CREATOR.createFromParcel(parcel),
                ApartmentHostGuestItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ApartmentRulesDataItem.CREATOR.createFromParcel(parcel),
                SleepingInfoItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ApartmentPaymentData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ApartmentDetailsShortItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
