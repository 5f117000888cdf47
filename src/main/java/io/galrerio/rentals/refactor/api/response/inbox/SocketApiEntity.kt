/*
 * Adapts one message payload to MessageApiContainer so it can be read through that interface. Most
 * overrides return a field unchanged, with a few exceptions: null attachments become an empty
 * list, text falls back from event subject to content, and readBy is always empty.
 */
package io.galrerio.rentals.refactor.api.response.inbox

import io.galrerio.rentals.refactor.api.request.inbox.MessageApiContainer
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity
import java.util.Date

data class SocketApiEntity(
	val attachments: List<AttachmentApiEntity>?,
	val content: String?,
	val group_id: String,
	val id: String,
	val lang: String,
	val bytes: String,
	val sender_profile: UserApiEntity,
	val sent_at: Date,
	val event_tag: String,
	val event: MessageEventApiEntity?,
	val status: String,
	val type: String
): MessageApiContainer {
	override val attachment: List<AttachmentApiEntity> get() = attachments ?: listOf()

	override fun chatId() = group_id

	override fun contentBytes() = bytes

	override fun messageEvent() = event

	override fun messageId() = id

	override fun messageSender() = sender_profile

	override fun messageSenderId() = sender_profile.account_id

	override fun messageSentDate() = sent_at

	override fun messageTextContent(withStatusFile: Boolean): String {
		// Elvis only skips nulls, so a non-null but empty event subject is kept and content is
		// ignored.
		val subject = event?.subject ?: content ?: ""
		// Example: no event, null content, one attachment and withStatusFile true gives "New
		// File"; with withStatusFile false it gives "".
		return if (subject.isEmpty() && !attachment.isEmpty() && withStatusFile) "New File" else subject
	}

	override fun readBy() = listOf<String>()

	override fun type() = type

	// Only messages carrying an event have a tag: the content without its leading '#'
	override fun tagEvent() = event?.let {
		var res = ""
		// The emptiness check keeps index 0 from throwing; "#arrival" gives "arrival", and
		// "arrival" gives "".
		if (!content.isNullOrEmpty() && content!![0] == '#')
			res = content!!.substring(1)
		res
	} ?: ""

}
