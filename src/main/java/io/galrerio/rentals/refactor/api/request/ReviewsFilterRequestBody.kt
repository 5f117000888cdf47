/*
 * Holds optional review filter criteria; each field defaults to null, so a caller sets only the
 * ones it needs, and the minimum score is a String.
 */
package io.galrerio.rentals.refactor.api.request

data class ReviewsFilterRequestBody(
  val by_guest_id: String? = null,
  val by_host_id: String? = null,
  val by_lang: String? = null,
  val by_listing_id: String? = null,
  val by_score_min: String? = null,
  val by_trip_id: String? = null
)
