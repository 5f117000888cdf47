/*
 * Accepts a list item only if it is a ListingResultItem; list and position are unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.ListingResultItem

internal object ListingResultMatcher : Function3<Any, MutableList<Any>, Int, Boolean> {
  override fun invoke(p1: Any, p2: MutableList<Any>, p3: Int): Boolean {
    return p1 is ListingResultItem
  }
}
