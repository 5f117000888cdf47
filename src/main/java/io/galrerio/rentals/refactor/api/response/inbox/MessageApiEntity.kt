/*
 * Models one inbox message as the API returns it, and exposes it through MessageApiContainer so
 * that callers use accessor methods instead of the snake_case fields. Most accessors return a
 * field unchanged. Two of them fill gaps: messageSender always yields null, and messageSentDate
 * uses the current time when sent_at is missing. messageTextContent takes the event subject over
 * the plain content. For media messages with no text, it can fall back to an attachment name or a
 * fixed label. The companion holds type and tag strings, of which only TYPE_MEDIA and
 * TEXT_MESSAGE_NEW_FILE are used in this class.
 */
package io.galrerio.rentals.refactor.api.response.inbox

import io.galrerio.rentals.refactor.api.request.inbox.MessageApiContainer
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity
import java.util.Calendar
import java.util.Date

data class MessageApiEntity(val content: String,
                            val group_id: String,
                            val lang: String,
                            val message_id: String,
                            val sender_id: String,
                            val sent_at: Date?,
                            val status: String,
                            val bytes: String,
                            val read_by: List<String>,
                            val event_tag: String,
                            val event: MessageEventApiEntity?,
                            val attachments: List<AttachmentApiEntity>,
                            val type: String): MessageApiContainer {

    override fun chatId(): String = group_id

    override fun contentBytes(): String = bytes

    override val attachment get() = attachments

    override fun messageEvent(): MessageEventApiEntity? = event

    override fun messageId(): String = message_id

    /**
     * Always null, whatever the data; only the sender's id is carried, via messageSenderId.
     */
    override fun messageSender(): UserApiEntity? = null

    override fun messageSenderId(): String = sender_id

    /**
     * A null sent_at is replaced by the moment of the call, so repeated calls on the same entity
     * can return different dates.
     */
    override fun messageSentDate(): Date = sent_at ?: Calendar.getInstance().time

    override fun messageTextContent(withStatusFile: Boolean): String {

        // A non-null event's subject wins even when it is empty, and content is used only when
        // event is null. For example, an event subject of "" with content "hi" gives "".
        val subject = event?.subject ?: content

        // Media messages without text show the first attachment's name instead
        if (type == TYPE_MEDIA && subject.isEmpty() && withStatusFile) {
            // With attachments [a.jpg, b.png] this returns "a.jpg", and with no attachments it
            // returns "New File". If withStatusFile is false, the empty subject is returned
            // instead.
            return if (attachments.isNotEmpty()) attachments[0].name else TEXT_MESSAGE_NEW_FILE
        }

        return subject

    }

    override fun readBy(): List<String> = read_by

    override fun tagEvent(): String = event_tag

    override fun type(): String = type

    companion object {

        /**
         * Compared against the type field, as TYPE_MEDIA is in messageTextContent.
         */
        const val TYPE_TEXT = "text"
        const val TYPE_MEDIA  = "media"

        const val TEXT_MESSAGE_NEW_FILE = "New File"

        const val MESSAGE_SEEN = "message_seen"
        const val OFFER_RECEIVED = "booking_host_offer_received"
        const val BOOKING_HOST_OFFER_SENT = "booking_guest_offer_sent"
        const val BOOKING_HOST_OFFER_ACCEPTED = "booking_host_offer_accepted"
        const val BOOKING_HOST_AUTO_CONFIRMED = "booking_host_autoconfirmed"
        const val BOOKING_HOST_SPECIAL_ACCEPTED = "booking_host_special_accepted"
        const val BOOKING_HOST_DECLINED = "booking_host_offer_you_declined"
        const val BOOKING_GUEST_OFFER_ACCEPTED = "booking_guest_offer_accepted"
        const val BOOKING_GUEST_AUTO_CONFIRMED = "booking_guest_autoconfirmed"
        const val BOOKING_GUEST_SPECIAL_ACCEPTED = "booking_guest_special_accepted"
        const val BOOKING_GUEST_OFFER_DECLINED = "booking_guest_offer_declined"
        const val BOOKING_GUEST_OFFER_EXPIRED = "booking_guest_offer_expired"
        const val BOOKING_GUEST_SPECIAL_DECLINED = "booking_guest_special_you_declined"
        const val BOOKING_GUEST_SPECIAL_EXPIRED = "booking_guest_special_expired"
        const val REVIEW_LEAVE_HOST1 = "review_host_reminder1"
        const val REVIEW_LEAVE_HOST2 = "review_host_reminder2"
        const val REVIEW_LEAVE_HOST3 = "review_host_reminder3"
        const val REVIEW_VIEW_HOST1 = "review_host_written1"
        const val REVIEW_VIEW_HOST2 = "review_host_written2"
        const val REVIEW_LEAVE_GUEST1 = "review_guest_reminder1"
        const val REVIEW_LEAVE_GUEST2 = "review_guest_reminder2"
        const val REVIEW_LEAVE_GUEST3 = "review_guest_reminder3"
        const val REVIEW_VIEW_GUEST1 = "review_guest_written1"
        const val REVIEW_VIEW_GUEST2 = "review_guest_written2"

    }

}
