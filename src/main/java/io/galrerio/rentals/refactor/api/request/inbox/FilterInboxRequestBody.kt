/*
 * Inbox filter by member and by a list of chat ids; both are optional, and parser leaves any
 * omitted one null.
 */
package io.galrerio.rentals.refactor.api.request.inbox

data class FilterInboxRequestBody(
    val by_member_id: String?,
    val by_group_ids: List<String>?
) {
    companion object {
        fun parser(memberId: String? = null, chatIds: List<String>? = null) = FilterInboxRequestBody(
            by_member_id = memberId,
            by_group_ids = chatIds
        )
    }
}
