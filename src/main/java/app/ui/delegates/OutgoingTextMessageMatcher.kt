/*
 * Matches a list item only when it is an OutgoingTextMessageItem, ignoring the list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem

internal object OutgoingTextMessageMatcher : Function3<Any, MutableList<Any>, Int, Boolean> {
  override fun invoke(p1: Any, p2: MutableList<Any>, p3: Int): Boolean {
    return p1 is OutgoingTextMessageItem
  }
}
