/*
 * Single shared predicate that matches CountryItem entries, ignoring the list and position
 * arguments.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.CountryItem

object CountryItemMatcher : (Any?, MutableList<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: MutableList<*>, position: Int): Boolean {
        return item is CountryItem
    }

}
