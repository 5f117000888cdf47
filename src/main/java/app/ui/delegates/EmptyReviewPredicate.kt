/*
 * Matches only empty review items; the payload list and the position are not consulted.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ApartmentReviewEmptyItem

object EmptyReviewPredicate : (Any?, List<Any>, Int) -> Boolean by (
  { item, _: List<Any>, _ -> item is ApartmentReviewEmptyItem }
)
