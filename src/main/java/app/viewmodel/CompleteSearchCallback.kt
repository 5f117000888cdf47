/*
 * Turns a list result into one callback call, made only when the list's first element is a
 * DestinationItem.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.DestinationItem

internal class CompleteSearchCallback(private val callback: (DestinationItem) -> Unit) : (List<AdapterEntity>) -> Unit {
  override operator fun invoke(list: List<AdapterEntity>) {
    // An empty list, or a first element of another type, skips the callback; later elements are
    // never checked.
    list.firstOrNull()?.let { if (it is DestinationItem) callback(it) }
  }
}
