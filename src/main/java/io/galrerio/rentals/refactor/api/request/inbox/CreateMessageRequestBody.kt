/*
 * Request body holding only one message, with no chat or listing id.
 */
package io.galrerio.rentals.refactor.api.request.inbox

data class CreateMessageRequestBody(
    val message: MessageRequestBody
)
