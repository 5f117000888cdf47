/*
 * Delegate matcher that claims an adapter item only when it is a FilterSelectItem; the list and
 * position are not consulted.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterSelectItem

internal object FilterSelectItemMatcher : Function3<Any?, MutableList<Any>, Int, Boolean> {
    override fun invoke(item: Any?, items: MutableList<Any>, position: Int): Boolean {
        return item is FilterSelectItem
    }
}
