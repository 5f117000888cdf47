/*
 * Holds the result of a discount check; its status, reason and details may each be null.
 */
package io.galrerio.rentals.refactor.data.booking

data class DiscountInformation(
    val status: String?,
    val reason: String?,
    val details: DiscountDetails?
)
