/*
 * Pairs a required review filter with a paging cursor that may be null.
 */
package io.galrerio.rentals.refactor.api.request

data class ReviewsRequestBody(
  val filter : ReviewsFilterRequestBody,
  val cursor: CursorRequestBody?
)
