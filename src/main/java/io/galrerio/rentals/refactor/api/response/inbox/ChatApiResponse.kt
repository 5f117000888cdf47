/*
 * Carries one page of chat messages together with its pager details.
 */
package io.galrerio.rentals.refactor.api.response.inbox

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity

data class ChatApiResponse(
    val list: List<MessageApiEntity>,
    val pager: PagerApiEntity
)
