/*
 * Accepts an adapter entry only when it is HostCancellationPolicyTitleData; the surrounding list
 * and the position are not consulted.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostCancellationPolicyTitleData

object HostCancellationPolicyTitleDataPredicate : (Any, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any, itemList: List<Any>, position: Int): Boolean {
    return item is HostCancellationPolicyTitleData
  }
}
