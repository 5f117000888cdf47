/*
 * Seven integer ratings, one per category; a plain class, so it has no value equality.
 */
package io.galrerio.rentals.refactor.data.trip

class Scores(
    val clean: Int,
    val comfort: Int,
    val communication: Int,
    val facilities: Int,
    val location: Int,
    val value: Int,
    val houseRules: Int
)
