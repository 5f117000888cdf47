/*
 * Deletes a session on the server, then returns the given adapter list without each entry whose id
 * matches the removed session.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.profile.ProfileSessionsDeleteApiBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

suspend fun ProfileRepositoryImpl.sessionsLogout(
    profileSessionsItem: ProfileSessionsItem,
    items: List<AdapterEntity>,
): List<AdapterEntity> {

    val body = ProfileSessionsDeleteApiBody(
        session_id = profileSessionsItem.session_id
    )
    profileApiService.sessionsDelete(body)

    // Runs only after sessionsDelete returns, so a throwing request yields no list; any item
    // sharing that id is dropped, whatever its type.
    val list = items.filter { it.id() != profileSessionsItem.id() }

    // No session entries left in the list
    return if (list.firstOrNull { it is ProfileSessionsItem } == null) {
        list.toList()
    } else {
        list
    }
}
