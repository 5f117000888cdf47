/*
 * One scored item of a listing's score, with its name, code and a completion flag.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.NameApiEntity

data class ListingScoreDetailApiEntity(
    val score: Int,
    val name: NameApiEntity,
    val code: String,
    val completed: Boolean
)
