/*
 * Adapter entity pairing a rating with a list of reviews, identified by its fixed class name.
 */
package io.galrerio.rentals.refactor.data.review

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ApartmentReviewItem(
    val ratingApartmentEntity: RatingApartmentEntity,
    val list: List<ReviewItemWithApartment>
) : AdapterEntity {
    override fun id(): Any {
        return ApartmentReviewItem::class.java.name
    }

    /**
     * Joins the rating's content with the list's string form, so a change in either alters the
     * value.
     */
    override fun content(): Any {
        return "${ratingApartmentEntity.content()}$list"
    }
}
