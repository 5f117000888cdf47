/*
 * Describes one intersection; `in` is backquoted because it is a Kotlin keyword.
 */
package io.galrerio.rentals.refactor.api.response.entity.direction

data class IntersectionApiEntity(
    val bearings: List<Int>,
    val entry: List<Boolean>,
    val `in`: Int,
    val location: List<Double>,
    val out: Int
)
