/*
 * Type check that claims list items that are PropertyScoreItemData, regardless of list or
 * position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.properties.PropertyScoreItemData

object PropertyScoreItemMatcher : (Any?, List<*>, Int) -> Boolean {
  override fun invoke(item: Any?, list: List<*>, position: Int): Boolean {
    return item is PropertyScoreItemData
  }
}
