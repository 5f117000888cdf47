/*
 * Paging list entry: id is the page count, and content changes when the selected page changes.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

data class SearchPagingItem(
    val pageCount: Int,
    val selectedItem: Int
) : AdapterEntity {
    override fun id(): Any = pageCount

    override fun content() = "$pageCount $selectedItem"
}
