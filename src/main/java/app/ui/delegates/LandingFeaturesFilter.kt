/*
 * Reports true only for LandingFeaturesData entries; the item list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.landing.LandingFeaturesData

object LandingFeaturesFilter : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean = item is LandingFeaturesData
}
