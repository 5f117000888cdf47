/*
 * Models one rental trip for lists and for passing between Android components. Status strings
 * drive the colour, overlay, saturation and action-button checks. createdAt feeds a countdown
 * that, for pending trips, decides whether the accept button shows. Items are written to a Parcel
 * in a fixed field order that CREATOR reads back in the same order, so the two must change
 * together. btnAcceptState is mutable UI state outside the constructor, and it is returned as the
 * payload.
 */
package io.galrerio.rentals.refactor.data.trip

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import app.calendar.state.ButtonState
import app.calendar.util.nextDay
import io.galrerio.rentals.refactor.utils.nextDay
import app.calendar.util.parseDateIso
import com.karta.R
import io.galrerio.rentals.refactor.api.response.listing.IntervalApiEntityContainer
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.PayloadAdapterEntity
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatOfferTimerListener
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Calendar
import java.util.Date

data class TripItem(
    val tripId: String,
    val title: String,
    val image: String,
    val startAt: String,
    val endAt: String,
    val createdAt: Date?,
    val status: String?,
    val until: String,
    val after: String,
    val listing: ListingResultItem,
    val host: UserEntity,
    val guest: UserEntity,
    val place: Place,
    val checkOutTime: Date?,
    val reviewCloseAtTime: Date?,
    val hasReview: Boolean,
    val reservationCode:String,
    val apartment: ApartmentDetailsHeaderItem? = null,
    val packageId: String? = null
) : AdapterEntity,
    Parcelable,
    IntervalApiEntityContainer,
    ChatOfferTimerListener,
    PayloadAdapterEntity {

    /**
     * Kept out of the parcel and the constructor, so a copy() or a parcelled item starts again at
     * DEFAULT.
     */
    @Transient
    var btnAcceptState: ButtonState = ButtonState.DEFAULT

    /**
     * A null status, or any status other than expired, gets blue.
     */
    fun getStatusColor(ctx: Context) = ContextCompat.getColor(
        ctx,
        if (status == "expired") R.color.colorGreyText
        else R.color.colorBlue
    )

    /**
     * Joins the listed fields, btnAcceptState included, into one string. Host, guest, place and
     * the other fields are left out, so a change to them alone leaves this value unchanged.
     */
    override fun content(): Any = title +
            startAt +
            endAt +
            status +
            createdAt +
            btnAcceptState +
            listing +
            image +
            checkOutTime +
            reviewCloseAtTime

    override fun id(): Any = tripId

    override fun describeContents(): Int = 0

    /**
     * The order here must mirror createFromParcel field by field. hasReview is written as 1 or 0,
     * and apartment is preceded by a 1 or 0 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(tripId)
        writeString(title)
        writeString(image)
        writeString(startAt)
        writeString(endAt)
        writeSerializable(createdAt)
        writeString(status)
        writeString(until)
        writeString(after)
        listing.writeToParcel(parcel, flags)
        host.writeToParcel(parcel, flags)
        guest.writeToParcel(parcel, flags)
        place.writeToParcel(parcel, flags)
        writeSerializable(checkOutTime)
        writeSerializable(reviewCloseAtTime)
        writeInt(if (hasReview) 1 else 0)
        writeString(reservationCode)
        if (apartment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            apartment?.writeToParcel(parcel, flags)
        }

        writeString(packageId)
    }

    /**
     * tripPending is evaluated first, so the timer is only computed for pending trips.
     */
    override fun showActionBtn() = tripPending() && getTimer() > 0L

    fun getItineraryStatus(ctx: Context): String = ctx.getString(R.string.trip_itinerary_status)

    /**
     * Any trip whose id equals the placeholder's id counts as empty.
     */
    fun isEmptyTrip() = this.tripId == TRIP_EMPTY.tripId

    fun showFindNewPlace(): Boolean = status == "expired" || status == "declined"

    fun haveDisableSaturation(): Boolean = status in listOf("canceled", "expired", "declined")

    /**
     * A null status matches none of these lists, so it gets no overlay.
     */
    fun haveOverlay(): Boolean =
        status in listOf("canceled", "expired", "declined", "pending", "declined")

    fun tripPending() = status == "pending"

    fun tripExpired() = status == "expired"

    fun getTripDescription(): Int? = if (tripExpired()) R.string.trip_footer_description else null

    /**
     * The !! throws if endAt does not parse, and startPeriod below behaves the same way.
     */
    override val endPeriod: Date
        get() = endAt.parseDateIso()!!

    override val startPeriod: Date
        get() = startAt.parseDateIso()!!

    /**
     * Gives the milliseconds from now until nextDay of createdAt. For example, if that moment is
     * one hour away the result is 3600000, and the value turns negative once it has passed.
     */
    override fun getTimer(): Long =
        nextDay(createdAt!!).time - Calendar.getInstance().time.time

    /**
     * Returns the current button state, while the bundle below always flags accept_btn_changed as
     * true.
     */
    override fun getPayloadData(): Any =
        btnAcceptState

    override fun getPayloadBundle(): Bundle =
        Bundle().apply { putBoolean("accept_btn_changed", true) }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TripItem> {
            // Reads in writeToParcel's order. The !! makes a missing string for a non-null field
            // throw, while status and packageId may come back null.
            override fun createFromParcel(parcel: Parcel): TripItem =
                TripItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ListingResultItem.CREATOR.createFromParcel(parcel),
                    UserEntity.CREATOR.createFromParcel(parcel),
                    UserEntity.CREATOR.createFromParcel(parcel),
                    Place.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ApartmentDetailsHeaderItem.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<TripItem?> = arrayOfNulls(size)
        }

        /**
         * The placeholder has a null createdAt, so timer throws on it.
         */
        val TRIP_EMPTY = TripItem(
            "",
            "",
            "",
            "",
            "",
            null,
            "",
            "",
            "",
            ListingResultItem.NO_LISTING,
            UserEntity.USER_EMPTY,
            UserEntity.USER_EMPTY,
            Place.EMPTY_PLACE,
            null,
            null,
            false,
            ""
        )
    }
}
