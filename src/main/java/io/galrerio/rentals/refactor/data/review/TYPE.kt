/*
 * Distinguishes a rating from a review as two enum constants.
 */
package io.galrerio.rentals.refactor.data.review

enum class TYPE {
    RATING,
    REVIEW
}
