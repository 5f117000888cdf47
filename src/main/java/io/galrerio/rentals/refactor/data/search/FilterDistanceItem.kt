/*
 * Adapter entry for a distance range; content joins both bounds, e.g. 1.0 and 5.0 give "1.05.0".
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

data class FilterDistanceItem(val from : Double,
                              val to : Double
) : AdapterEntity {
    override fun content(): Any {
        return "$from$to"
    }

    override fun id(): Any {
        return FilterDistanceItem::class.java.name
    }
}
