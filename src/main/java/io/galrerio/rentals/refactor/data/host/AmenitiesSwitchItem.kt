/*
 * Describes an amenity set by a switch between a positive and a negative code, with codePositive
 * as its id. isPositive defaults to null, which gives a third, unset state.
 */
package io.galrerio.rentals.refactor.data.host

import io.galrerio.rentals.refactor.data.AdapterEntity

data class AmenitiesSwitchItem(var codePositive: String,
                               var codeNegative: String,
                               var resName: Int,
                               var isPositive: Boolean? = null) : AdapterEntity {

    override fun id(): String {
        return codePositive
    }

    override fun content(): String {
        // A null isPositive shows as the text null in the content.
        return codePositive + codeNegative + resName + isPositive
    }
}
