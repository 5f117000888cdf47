/*
 * A shared callback for rating entities that ignores every item it receives.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity

object RatingNoOpHandler : (RatingApartmentEntity) -> Unit {
    override fun invoke(p1: RatingApartmentEntity) {
        // no-op
    }
}
