package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.DropDownString

/**
 * True only for DropDownString items. The list and position are not consulted.
 */
object DropDownStringPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any>, index: Int) = item is DropDownString
}
