/*
 * Common read interface over message data, so callers get sender, chat, ids, dates, event and
 * attachments without knowing the concrete type. The withStatusFile default of true is set here,
 * and Kotlin applies it to every implementation, which cannot redeclare it.
 */
package io.galrerio.rentals.refactor.api.request.inbox

import io.galrerio.rentals.refactor.api.response.inbox.AttachmentApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.MessageEventApiEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity
import java.util.Date

interface MessageApiContainer {
    fun contentBytes(): String
    fun messageSender(): UserApiEntity?
    fun messageTextContent(withStatusFile: Boolean = true): String
    fun chatId(): String
    fun messageEvent(): MessageEventApiEntity?
    fun messageId(): String
    fun messageSenderId(): String
    fun messageSentDate(): Date
    fun tagEvent(): String
    fun type(): String
    fun readBy(): List<String>
    val attachment: List<AttachmentApiEntity>
}
