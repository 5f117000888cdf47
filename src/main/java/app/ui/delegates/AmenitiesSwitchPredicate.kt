/*
 * Matches only AmenitiesSwitchItem entries; the list and position arguments are not consulted.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AmenitiesSwitchItem

object AmenitiesSwitchPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, position: Int): Boolean = item is AmenitiesSwitchItem
}
