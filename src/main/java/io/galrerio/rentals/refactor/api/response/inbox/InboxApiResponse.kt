/*
 * Carries one page of chat entities together with its pager details.
 */
package io.galrerio.rentals.refactor.api.response.inbox

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity

data class InboxApiResponse(
    val list: List<ChatApiEntity>,
    val pager: PagerApiEntity
)
