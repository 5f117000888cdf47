/*
 * Matches only LandingMapData entries; the items and position arguments are not used.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.landing.LandingMapData

object LandingMapPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is LandingMapData
}
