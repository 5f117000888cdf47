/*
 * Delegate check that accepts only PhotoItemData items.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.PhotoItemData

public object PhotoItemDataPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, position: Int) = item is PhotoItemData
}
