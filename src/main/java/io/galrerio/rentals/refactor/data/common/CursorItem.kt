/*
 * Describes a paging cursor: a start position, a page size kept as a string, and a flag set once
 * all data has loaded. The companion presets differ only in their limit or in that flag.
 */
package io.galrerio.rentals.refactor.data.common

data class CursorItem(val from: String? = null, val limit: String? = DEFAULT_LIMIT, val loadedAllData : Boolean = false) {
    companion object {
        /**
         * Constants
         */
        const val DEFAULT_LIMIT = "30"

        /**
         * Cursor items
         */
        val CURSOR_ENTITY_EMPTY = CursorItem()
        val CURSOR_ENTITY_LOADED_ALL_DATA = CursorItem(loadedAllData = true)
        /**
         * As a data class, any CursorItem with the same three values is equal to these presets.
         */
        val CURSOR_ENTITY_SWITCH = CursorItem(limit = "5")
        val CURSOR_FIRST_ITEM = CursorItem(limit = "1")
    }
}
