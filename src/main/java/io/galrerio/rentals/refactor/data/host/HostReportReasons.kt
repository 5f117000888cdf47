/*
 * Lists the reasons a user can give when reporting a host. The Moshi @Json names map each constant
 * to and from its wire string.
 */
package io.galrerio.rentals.refactor.data.host

import com.squareup.moshi.Json

enum class HostReportReasons {
    /**
     * Its wire name has a listing prefix, unlike the host-specific entries below.
     */
    @Json(name = "listing_complain_reason_unknown")
    UNKNOWN,

    @Json(name = "host_is_scam_reason")
    HOST_SCAM,

    @Json(name = "host_is_offensive_reason")
    HOST_OFFENSIVE,

    @Json(name = "host_is_unresponsive_reason")
    HOST_UNRESPONSIVE,

    @Json(name = "host_collect_fees_and_deposits_outside_reason")
    HOST_COLLECT_FEES,

    @Json(name = "host_is_asking_to_cancel")
    HOST_ASKING_CANCEL,

    @Json(name = "concerned_they_hosting_in_my_neighborhood")
    HOSTING_NEIGHBORHOOD,

    @Json(name = "page_is_broken_report_reason")
    HOST_PAGE_BROKEN
}
