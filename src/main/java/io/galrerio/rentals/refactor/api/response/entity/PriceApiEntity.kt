/*
 * Holds a price as a list of SwitchApiEntity entries, in their given order.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class PriceApiEntity(
    val switch: List<SwitchApiEntity>
)
