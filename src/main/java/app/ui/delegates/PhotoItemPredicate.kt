/*
 * Delegate predicate matching only PhotoItemData items. The list and the position are unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.PhotoItemData

internal object PhotoItemPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, index: Int): Boolean {
        return item is PhotoItemData
    }
}
