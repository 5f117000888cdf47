/*
 * Matches entries that are StateItem instances and ignores list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.payment.StateItem

object StateItemPredicate : (Any?, List<*>, Int) -> Boolean {

  override fun invoke(item: Any?, items: List<*>, position: Int) =
    item is StateItem
}
