/*
 * Holds four Double values and a nullable name, with no logic.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class BBoxApiEntity(
    val e: Double,
    val n: Double,
    val name: String?,
    val s: Double,
    val w: Double
)
