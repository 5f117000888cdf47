/*
 * Builds the request bodies for inbox messages. parserMessage fills in the sender, the chat id as
 * group_id, and any attachments. It stores null content whenever the text is null or only
 * whitespace.
 */
package io.galrerio.rentals.refactor.api.request.inbox

data class MessageRequestBody(
    val type: String,
    val content: String?,
    val sender_id: String? = null,
    val group_id: String? = null,
    val attachments: List<String>? = null
) {
    companion object {
        const val TEXT_TYPE = "text"
        const val MEDIA_TYPE = "media"

        fun parserMessage(
            content: String?,
            sender: String,
            chat: String,
            type: String = TEXT_TYPE,
            attachments: List<String>? = null
        ): MessageRequestBody {
            // Blank text is sent without content
            return if (content.isNullOrBlank()) {
                // For example, content "   " with the default type still produces type "text",
                // with content null and the attachments kept as given.
                MessageRequestBody(
                    type = type,
                    content = null,
                    sender_id = sender, group_id = chat, attachments = attachments
                )
            } else {
                MessageRequestBody(
                    type = type,
                    content = content,
                    sender_id = sender, group_id = chat, attachments = attachments
                )
            }
        }

        /**
         * Sets only type and content. sender_id, group_id and attachments keep their null
         * defaults.
         */
        fun parser(content: String, type: String = TEXT_TYPE): MessageRequestBody {
            return MessageRequestBody(
                type = type,
                content = content
            )
        }
    }
}
