package io.galrerio.rentals.refactor.data.listing

import annotations.ReasonName

/**
 * Constant order fixes each ordinal, so inserting a constant shifts every later ordinal.
 */
enum class ListingReportReasons {
    @ReasonName(name = "listing_complain_reason_unknown")
    UNKNOWN,

    @ReasonName(name = "incorrect_listing_reason")
    INCORRECT_REASON,

    @ReasonName(name = "not_real_listing_reason")
    NOT_REAL_LISTING,

    @ReasonName(name = "scam_listing_reason")
    SCAM_LISTING,

    @ReasonName(name = "offensive_listing_reason")
    OFFENSIVE_LISTING,

    @ReasonName(name = "pay_outside_listing_reason")
    PAY_OUTSIDE_LISTING,

    @ReasonName(name = "shared_contact_information_listing_reason")
    SHARED_CONTACT_INFORMATION,

    @ReasonName(name = "advertising_other_service_listing_reason")
    ADVERTISING_OTHER,

    @ReasonName(name = "duplicate_listing_reason")
    DUPLICATE_LISTING,

    @ReasonName(name = "misleading_listing_reason")
    MISLEADING_LISTING,

    @ReasonName(name = "discriminatory_listing_reason")
    DISCRIMINATORY_LISTING,

    @ReasonName(name = "inappropriate_listing_reason")
    INAPPROPRIATE_LISTING,

    @ReasonName(name = "abusive_listing_reason")
    ABUSIVE_LISTING,

    @ReasonName(name = "page_is_broken_report_reason")
    PAGE_BROKEN_LISTING,

    @ReasonName(name = "host_ask_more_money_reason")
    MORE_MONEY_LISTING,

    @ReasonName(name = "listing_doesnt_look_clean_reason")
    NOT_CLEAN_LISTING,

    @ReasonName(name = "not_allowed_in_neighborhood_reason")
    NOT_ALLOWED_IN_NEIGHBORHOOD,

    @ReasonName(name = "disturbing_neighborhood_reason")
    DISTURBING_NEIGHBORHOOD,
}
