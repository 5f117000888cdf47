/*
 * Sends a password change, then rebuilds the list with its first entry replaced by a new header.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.ProfileChangePasswordBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem

suspend fun ProfileRepositoryImpl.changePassItems(oldPass: String, newPass: String, items: List<AdapterEntity>): List<AdapterEntity> {
    return profileApiService.changePassword(ProfileChangePasswordBody("", oldPass, newPass)).let {
        // The API reply is ignored; an empty list stays empty, and only index 0 gets a header
        // stamped with the current epoch millis.
        items.mapIndexed { i, adapterEntity ->
            if (i == 0) ProfileSessionsHeaderItem(System.currentTimeMillis().toString()) else adapterEntity
        }
    }
}
