/*
 * Adapter entity whose id and content are both the constant 1, so all instances report the same
 * values.
 */
package io.galrerio.rentals.refactor.data.review

import io.galrerio.rentals.refactor.data.AdapterEntity

class ApartmentReviewEmptyItem : AdapterEntity {
    override fun id(): Any {
        return 1;
    }

    override fun content(): Any {
        return 1;
    }
}
