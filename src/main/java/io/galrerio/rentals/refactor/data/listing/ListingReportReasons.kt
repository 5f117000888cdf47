/*
 * Lists the reasons a user can choose when reporting a listing. Each constant is bound by Moshi to
 * the JSON string in its @Json annotation, so the wire value and the Kotlin name are independent.
 */
package io.galrerio.rentals.refactor.data.listing

import com.squareup.moshi.Json

enum class ListingReportReasons {
    /**
     * Moshi's default enum adapter throws on a string matching none of these names, so UNKNOWN is
     * used only when its own string arrives.
     */
    @Json(name = "listing_complain_reason_unknown")
    UNKNOWN,

    @Json(name = "incorrect_listing_reason")
    INCORRECT_REASON,

    @Json(name = "not_real_listing_reason")
    NOT_REAL_LISTING,

    @Json(name = "scam_listing_reason")
    SCAM_LISTING,

    @Json(name = "offensive_listing_reason")
    OFFENSIVE_LISTING,

    @Json(name = "pay_outside_listing_reason")
    PAY_OUTSIDE_LISTING,

    @Json(name = "shared_contact_information_listing_reason")
    SHARED_CONTACT_INFORMATION,

    @Json(name = "advertising_other_service_listing_reason")
    ADVERTISING_OTHER,

    @Json(name = "duplicate_listing_reason")
    DUPLICATE_LISTING,

    @Json(name = "misleading_listing_reason")
    MISLEADING_LISTING,

    @Json(name = "discriminatory_listing_reason")
    DISCRIMINATORY_LISTING,

    @Json(name = "inappropriate_listing_reason")
    INAPPROPRIATE_LISTING,

    @Json(name = "abusive_listing_reason")
    ABUSIVE_LISTING,

    /**
     * JSON names follow no single suffix (this one ends in _report_reason), so each must match
     * exactly.
     */
    @Json(name = "page_is_broken_report_reason")
    PAGE_BROKEN_LISTING,

    @Json(name = "host_ask_more_money_reason")
    MORE_MONEY_LISTING,

    @Json(name = "listing_doesnt_look_clean_reason")
    NOT_CLEAN_LISTING,

    @Json(name = "not_allowed_in_neighborhood_reason")
    NOT_ALLOWED_IN_NEIGHBORHOOD,

    @Json(name = "disturbing_neighborhood_reason")
    DISTURBING_NEIGHBORHOOD,
}
