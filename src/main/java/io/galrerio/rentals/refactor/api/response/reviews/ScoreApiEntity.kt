/*
 * Holds the per-category scores of a rating or review; each constructor parameter defaults to 0f
 * when it is not passed.
 */
package io.galrerio.rentals.refactor.api.response.reviews

data class ScoreApiEntity(
    val cleanliness: Float = 0f,
    val communication: Float = 0f,
    val house_rules: Float = 0f,
    val clean: Float = 0f,
    val comfort: Float = 0f,
    val facilities: Float = 0f,
    val location: Float = 0f,
    val value: Float = 0f
)
