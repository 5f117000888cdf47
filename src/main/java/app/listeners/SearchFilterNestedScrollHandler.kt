/*
 * Turns off the scroll view's nested scrolling while the date picker is open.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

class SearchFilterNestedScrollHandler(private val f: SearchFilterFragment) : (Boolean) -> Unit {
  override fun invoke(dateOpened: Boolean) {
    f.binding.scroll.isNestedScrollingEnabled = !dateOpened
  }

}
