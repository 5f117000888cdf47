/*
 * Describes one chat group with its listing id, members, timestamps, unread value and latest
 * message.
 */
package io.galrerio.rentals.refactor.api.response.inbox

import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity
import java.util.Date

data class ChatApiEntity(
    val created_at: Date,
    val group_id: String,
    val group_type: String,
    val last_author: UserApiEntity?,
    val last_message: MessageApiEntity?,
    val listing_id: String,
    val members: List<UserApiEntity>,
    val name: String,
    val updated_at: Date,
    val unread: String
)
