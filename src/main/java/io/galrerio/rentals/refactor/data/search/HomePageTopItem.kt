/*
 * Holds a switch state and an image URL, but id and content stay 1 regardless.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

class HomePageTopItem(val switchState: Boolean, val imageUrl: String) : AdapterEntity {
    override fun id(): Any = 1

    override fun content(): Any = 1
}
