/*
 * Five yes/no flags, one per basic supply, compared by value.
 */
package io.galrerio.rentals.refactor.data.trip

data class Essential(
    val bedLinens: Boolean,
    val onePillow: Boolean,
    val oneTowel: Boolean,
    val soap: Boolean,
    val toiletPaper: Boolean
)
