/*
 * Holds one chat message: its text and type, the chat it belongs to, and its sender id, which may
 * be null.
 */
package app.entity

import java.util.Date

data class MessageEntity(
    val id: String,
    val text: String,
    val chatId: String,
    val userId: String?,
    val createdAt: Date,
    val type: String
)
