/*
 * Data class wrapping one non-null Float named ratio, with no methods.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class FirstGuestApiEntity(
    val ratio: Float
)
