package io.galrerio.rentals.refactor.data.review

import ud.j_2

/**
 * ReviewReportItem keys on the constant's Kotlin name, not on the annotation's string.
 */
enum class ReviewReportReasons {
    @j_2(name = "review_complain_reason_unknown") UNKNOWN,
    @j_2(name = "inappropriate_content_reason") INAPPROPRIATE,
    @j_2(name = "dishonest_or_hateful_content_reason") HATEFUL,
    @j_2(name = "fake_content_reason") FAKE_CONTENT
}
