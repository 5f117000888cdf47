/*
 * Matches a list item only if it is a DropDownString; list and position are unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.DropDownString

object DropDownStringMatcher : Function3<Any, MutableList<Any>, Int, Boolean> {
  override fun invoke(p1: Any, p2: MutableList<Any>, p3: Int): Boolean {
    return p1 is DropDownString
  }
}
