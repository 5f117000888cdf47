/*
 * Photo list entry: id identifies it, and a different url counts as changed content.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

data class PhotoItemData(val id: Int, val url: String) : AdapterEntity {
    override fun id(): Any = id

    override fun content(): Any = url
}
