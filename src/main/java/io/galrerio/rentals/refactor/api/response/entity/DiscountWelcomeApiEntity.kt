/*
 * Holds a welcome discount where every field is nullable, so readers must handle nulls.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class DiscountWelcomeApiEntity(
    val id: String?,
    val currency: String?,
    val percent: Float?,
    val usd: Float?,
    val value: Float?,
    val name: String?,
    val hidden: Boolean?,
    val promocode: String?,
    val description: String?
)
