/*
 * Wraps a single chat entity under the info field.
 */
package io.galrerio.rentals.refactor.api.response.inbox

data class CreateChatApiResponse(
    val info: ChatApiEntity
)
