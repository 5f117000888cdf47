/*
 * Delegate matcher that claims an item only when it is a SwitchResultItem; the list and position
 * are unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.SwitchResultItem

internal object SwitchResultMatcher : Function3<Any?, MutableList<Any>, Int, Boolean> {
    override fun invoke(item: Any?, items: MutableList<Any>, position: Int): Boolean {
        return item is SwitchResultItem
    }
}
