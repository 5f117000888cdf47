package io.galrerio.rentals.refactor.data.host

import ud.j_2

/**
 * Each constant carries its own annotated name string, which stays unchanged when the constant is
 * renamed.
 */
enum class HostReportReasons {
    @j_2(name = "listing_complain_reason_unknown")
    UNKNOWN,

    @j_2(name = "host_is_scam_reason")
    HOST_SCAM,

    @j_2(name = "host_is_offensive_reason")
    HOST_OFFENSIVE,

    @j_2(name = "host_is_unresponsive_reason")
    HOST_UNRESPONSIVE,

    @j_2(name = "host_collect_fees_and_deposits_outside_reason")
    HOST_COLLECT_FEES,

    @j_2(name = "host_is_asking_to_cancel")
    HOST_ASKING_CANCEL,

    @j_2(name = "concerned_they_hosting_in_my_neighborhood")
    HOSTING_NEIGHBORHOOD,

    @j_2(name = "page_is_broken_report_reason")
    HOST_PAGE_BROKEN
}
