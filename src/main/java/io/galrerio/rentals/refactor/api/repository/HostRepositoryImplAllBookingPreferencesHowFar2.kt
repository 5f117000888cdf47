/*
 * Returns the repository's listCalendarHowFar property unchanged, behind a suspend signature.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData

internal suspend fun HostRepositoryImpl.allBookingPreferencesHowFar(): List<HostCalendarHowFarData> =
    listCalendarHowFar
