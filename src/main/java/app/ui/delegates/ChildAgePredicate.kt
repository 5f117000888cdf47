/*
 * Claims a list entry only when it is a ChildAgeItem; this predicate is typed over a
 * MutableList<Any> rather than List<*>.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.ChildAgeItem

object ChildAgePredicate : (Any?, MutableList<Any>, Int) -> Boolean {
  override fun invoke(item: Any?, items: MutableList<Any>, position: Int): Boolean {
    return item is ChildAgeItem
  }
}
