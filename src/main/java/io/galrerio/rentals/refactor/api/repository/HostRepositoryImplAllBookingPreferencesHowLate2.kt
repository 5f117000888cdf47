/*
 * Returns the repository's listCalendarHowLate property unchanged, behind a suspend signature.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

internal suspend fun HostRepositoryImpl.allBookingPreferencesHowLate(): List<HostCalendarHowLateData> =
    listCalendarHowLate
