/*
 * Data class pairing a non-null Int min with a Float value, without methods.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class GuestExceededApiEntity(
    val min: Int,
    val value: Float
)
