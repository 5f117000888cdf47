/*
 * Adapter placeholder identified by a small Int, with two shared instances, 1 and 2. Both id and
 * content return that Int.
 */
package io.galrerio.rentals.refactor.data.common

import io.galrerio.rentals.refactor.data.AdapterEntity

data class EmptyItem(val id: Int) : AdapterEntity {
    companion object {
        val EMPTY_LISTING_MAP_ITEM = EmptyItem(1)
        val EMPTY_SWITCH_MAP_ITEM = EmptyItem(2)
    }
    override fun content(): Any = id

    override fun id(): Any = id
}
