package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity
import ji.x_2
import xk.a_2

class ApartmentImageSection(
        val images: List<String>,
        var position: Int
) : AdapterEntity {
    /**
     * The id comes from the class alone, so every instance shares it.
     */
    override fun id() = a_2.a(ApartmentImageSection::class)

    override fun content() = x_2.l1(images, position)

}
