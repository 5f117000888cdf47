/*
 * Adapter row that holds a list of image strings and a mutable position. Every instance returns
 * the same class object as its id.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

class ApartmentImageSection(
        val images: List<String>,
        var position: Int
) : AdapterEntity {
    override fun id() = ApartmentImageSection::class.java

    /**
     * The position is appended to the image list, so images ["a", "b"] at position 1 give ["a",
     * "b", 1].
     */
    override fun content() = images.plus(position)

}
