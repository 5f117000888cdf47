/*
 * Pairs a profile id with a HostReportReasons value as the complaint reason.
 */
package io.galrerio.rentals.refactor.api.request.inbox

import io.galrerio.rentals.refactor.data.host.HostReportReasons

data class ReportHostApiBody(
    val profile_id: String,
    val complain_reason: HostReportReasons
)
