/*
 * Describes a selectable payout method for adapters, keyed by code, with content built from code,
 * name and icon.
 */
package io.galrerio.rentals.refactor.data.profile.billing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class PayoutsMethodData(
    val code: String,
    val name: String,
    val icon: Int,
    val enable: Boolean = false
) : AdapterEntity {

    override fun id(): String = code

    override fun content(): String = code + name + icon
}
