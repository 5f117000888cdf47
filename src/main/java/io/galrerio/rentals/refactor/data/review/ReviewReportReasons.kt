/*
 * Lists the review report reasons; Moshi's Json annotation gives each constant the string that
 * stands for it in JSON.
 */
package io.galrerio.rentals.refactor.data.review

import com.squareup.moshi.Json

enum class ReviewReportReasons {
    @Json(name = "review_complain_reason_unknown") UNKNOWN,
    @Json(name = "inappropriate_content_reason") INAPPROPRIATE,
    @Json(name = "dishonest_or_hateful_content_reason") HATEFUL,
    @Json(name = "fake_content_reason") FAKE_CONTENT
}
