/*
 * Home page list entry holding an image string; id and content are always 1.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

class HomePageHostItem(val image: String): AdapterEntity {
    override fun id(): Any = 1

    override fun content(): Any = 1
}
