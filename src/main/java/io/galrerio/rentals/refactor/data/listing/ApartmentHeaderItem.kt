/*
 * Adapter entry that pairs a top search header with a list of image strings.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem

data class ApartmentHeaderItem(val topSearchHeaderItem: TopSearchHeaderItem, val images: List<String>) : AdapterEntity {
    override fun content(): Any = topSearchHeaderItem.toString() + "\n" + images

    /**
     * Fixed id, so every instance reports the same id.
     */
    override fun id(): Any = 1
}
