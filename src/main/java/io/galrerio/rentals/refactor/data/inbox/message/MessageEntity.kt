/*
 * Declares the accessors the inbox message items implement on top of AdapterEntity: date, chat id,
 * status, text and an optional sender.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Date

interface MessageEntity: AdapterEntity, Parcelable {
    fun getMessageDate(): Date?
    fun getChatId(): String?
    fun getStatus(): MessageItem.MessageStatus
    fun getText(): String
    fun getUserEntity(): UserEntity?
}
