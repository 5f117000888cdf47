/*
 * Models one inbox conversation row. It is parcelable so it can pass between screens, and it also
 * acts as a list entity, a booking-status source and a call-and-message target. The raw
 * chatTypeName string is parsed into the chat side. The statusBooking string drives both the
 * status text and its color.
 */
package io.galrerio.rentals.refactor.data.inbox

import android.content.Context
import android.os.Parcelable
import app.calendar.state.ActionEvent
import app.media2.resolveAttrData
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.Locale

@Parcelize
data class ChatItem(
    val id: String,
    val listingId: String,
    val chatTypeName: String,
    val user: UserEntity,
    var lastMessageText: String,
    val updated: Date,
    val unreadMessages: Int,
    val statusBooking: String,
) : Parcelable, ApartmentStatus, AdapterEntity, ActionEvent,
    CallAndMessageItem {

    companion object {
        const val HOST_TYPE = "host"
        const val GUEST_TYPE = "guest"
    }

    /**
     * Any chatTypeName other than "guest" or "host" throws IllegalStateException, so reading
     * chatType fails the same way.
     */
    fun getChatType(): AccountType {
        return when (chatTypeName) {
            GUEST_TYPE -> AccountType.GUEST
            HOST_TYPE -> AccountType.HOST
            else -> error("Illegal chat type")
        }
    }

    /** The chat's side as the mapping code compares it: AccountType.HOST or GUEST. */
    @get:JvmName("getChatTypeValue")
    val chatType: AccountType get() = getChatType()

    override fun id(): Any = id
    /**
     * Joins the visible fields, so a change in name, last message, unread count or status changes
     * the row's content; the first and last names are joined with no separator.
     */
    override fun content(): Any =
        user.firstName + user.lastName + lastMessageText + unreadMessages + statusBooking

    override fun getApartmentStatus(): String {
        // Upper-cases only the first character in the device locale, so "upcoming" becomes
        // "Upcoming"; an empty status stays empty.
        return statusBooking.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    /**
     * "canceled", "declined" and "expired" give red, and "upcoming" gives green; any other value,
     * including empty, falls back to the theme's colorPrimary.
     */
    override fun getStatusColor(ctx: Context): Int =
        when (statusBooking) {
            "canceled" -> ctx.getColor(R.color.colorRed)
            "declined" -> ctx.getColor(R.color.colorRed)
            "expired" -> ctx.getColor(R.color.colorRed)
            "upcoming" -> ctx.getColor(R.color.colorGreen)
            else -> ctx.resolveAttrData(R.attr.colorPrimary)
        }

    override fun haveStatus(): Boolean {
        return statusBooking.isNotEmpty()
    }

    override fun getMessageListingId(): String {
        return listingId
    }

    override fun getPhoneNumber(): String {
        return user.phone
    }
}
