/*
 * Models one reservation: listing and offer ids, an optional price breakdown, guest counts, ISO
 * stay dates, creation time, title, guest, status and an optional transaction. Helpers turn it
 * into localized header and description text and a period string, and choose calendar day colors
 * from the current date and the pending status. It also acts as a list entry keyed by offer id and
 * a date interval parsed from the ISO strings. It is a call and message source that exposes the
 * guest's phone and the listing id, and a Parcelable whose write and read order must match field
 * for field.
 */
package io.galrerio.rentals.refactor.data.profile.reservations

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.karta.R

import calendar.CalendarDay

import io.galrerio.rentals.refactor.api.response.listing.IntervalApiEntityContainer
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.CallAndMessageItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData
import io.galrerio.rentals.refactor.data.review.UserEntity

import app.calendar.util.parseDateIso
import io.galrerio.rentals.refactor.utils.parseDateIso

import views.ViewFinder
import androidx.viewbinding.ViewBindings

import java.util.Date

import logging.AppLogger as Logger

import org.threeten.bp.LocalDate

data class ReservationsItemData(
        val listingId: String,
        val offerId: String,
        val price: ApartmentPaymentData?,
        val adults: Int,
        val children: Int,
        val startDate: String,
        val endDate: String,
        val time: Date,
        val title: String,
        val guest: UserEntity,
        val statusReservations: String?,
        val transaction: TransactionData?
) : AdapterEntity,
        Parcelable,
        IntervalApiEntityContainer,
        CallAndMessageItem {

    /** The reservation mapping's names: the trip or offer id, its price, guests and stay. */
    constructor(
        guest: UserEntity, listingId: String, tripId: String, ratePrice: ApartmentPaymentData?, guests: Int,
        childrenCount: Int, startAt: String, endAt: String, createdAt: Date, title: String, status: String?,
        transactions: TransactionData?
    ) : this(listingId, tripId, ratePrice, guests, childrenCount, startAt, endAt, createdAt, title, guest, status,
        transactions)

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change on one side must
     * be made on the other.
     */
    companion object CREATOR : Parcelable.Creator<ReservationsItemData> {

        override fun createFromParcel(source: Parcel): ReservationsItemData {
            return ReservationsItemData(
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else ApartmentPaymentData.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as Date,
                    source.readString()!!,
                    UserEntity.CREATOR.createFromParcel(source),
                    source.readString(),
                    if (source.readInt() != 0) TransactionData.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<ReservationsItemData?> {
            return arrayOfNulls(size)
        }

        const val TAG_TAB_UPCOMING = 0
        const val TAG_TAB_CURRENT = 1
        const val TAG_TAB_PAST = 2
        const val TAG_TAB_CANCELED = 3
        const val TAG_TAB_EXPIRED = 4

        // Placeholder with blank strings, zero counts and no price, status or transaction. Its
        // Date() is taken once, when the companion is initialized, not each time EMPTY is used.
        val EMPTY = ReservationsItemData(
                "",
                "",
              null,
                0,
                0,
                "",
                "",
                Date(),
                "",
                UserEntity.USER_EMPTY,
                null,
              null
        )
    }

    fun getDate(): String {
        return ViewFinder.formatPeriod(
            parseDateIso(startDate), parseDateIso(endDate)
        )
    }

    /**
     * Nights come from price and fall back to 0 without it. The amount is the USD total minus the
     * USD service fee, truncated toward zero. For example, 120.9 minus 20.4 gives 100.5, which
     * shows as "$100".
     */
    fun getDescription(ctx: Context): String {
        return ctx.resources.getString(
                R.string.profile_reservations_item_description,
                ctx.resources.getQuantityString(R.plurals.plurals_adults, adults, adults),
                ctx.resources.getQuantityString(R.plurals.plurals_nights, price?.nights ?: 0, price?.nights ?: 0),
                "\$" + getPriceForReservations().toDouble().toInt()
        )
    }

    fun getHeader(ctx: Context): String {
        return ctx.resources.getString(
                R.string.profile_reservations_item_header,
                guest.firstName,
                guest.lastName,
                title
        )
    }

    // Past days are grey, days of a pending offer red, all others blue
    fun getShapeColor(ctx: Context, day: CalendarDay): Int {
        // The past check runs first, so a past day is grey even for a pending offer. Today is not
        // before today, so it goes on to the pending check.
        val date = LocalDate.now()
        val colorRes = if (day.date.isBefore(date)) {
            Logger.log("On date $day color is grey")
            R.color.colorGreyCloud
        } else if (isOfferRespond()) {
            Logger.log("On date $day color is red")
            R.color.colorRed
        } else {
            Logger.log("On date $day color is blue")
            R.color.colorCalendar
        }
        return ContextCompat.getColor(ctx, colorRes)
    }

    fun isOfferRespond(): Boolean {
        // This is an exact, case-sensitive match, and a null status gives false.
        return statusReservations == "pending"
    }

    // Total price without the service fee
    private fun getPriceForReservations(isUsd: Boolean = true): Float {
        // Without a price the amount is 0; isUsd picks the USD or the national total and fee as a
        // pair.
        return if (price != null) {
            (if (isUsd) price.totalPriceUsd else price.totalPriceNational) -
                    (if (isUsd) price.serviceFeeUsd else price.serviceFeeNational)
        } else {
            0f
        }
    }

    override fun getPhoneNumber() = guest.phone

    /**
     * Joins fields into one string for comparing entries. listingId, children and transaction are
     * left out, and a null price or status appears as the text "null".
     */
    override fun content(): String {
        return "" +
                price.toString() +
                adults +
                startDate +
                endDate +
                time.toString() +
                title +
                guest +
                offerId +
                statusReservations
    }

    override fun id(): String {
        return offerId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        dest.writeString(offerId)
        // The 1 or 0 flag written before price lets createFromParcel know whether price data
        // follows.
        if (price != null) {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(adults)
        dest.writeInt(children)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeSerializable(time)
        dest.writeString(title)
        // Guest is written in place without a flag, matching the unconditional read in
        // createFromParcel.
        guest.writeToParcel(dest, flags)
        dest.writeString(statusReservations)
        if (transaction != null) {
            dest.writeInt(1)
            transaction.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override val startPeriod: Date get() {
        // The !! throws whenever parseDateIso returns null for startDate.
        return parseDateIso(startDate)!!
    }

    override val endPeriod: Date get() {
        // The !! throws whenever parseDateIso returns null for endDate.
        return parseDateIso(endDate)!!
    }

    override fun getMessageListingId(): String {
        return this.listingId
    }
}
