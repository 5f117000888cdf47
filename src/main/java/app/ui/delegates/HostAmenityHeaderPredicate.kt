/*
 * Accepts an adapter entry only when it is a HostAmenityHeader, whatever its position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostAmenityHeader

object HostAmenityHeaderPredicate : (Any, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any, itemList: List<Any>, position: Int): Boolean {
    return item is HostAmenityHeader
  }
}
