/*
 * Event data for a message; its subject takes precedence over the message's own content text.
 */
package io.galrerio.rentals.refactor.api.response.inbox

data class MessageEventApiEntity(val subject: String,
                                 val content: String,
                                 val type: String)
