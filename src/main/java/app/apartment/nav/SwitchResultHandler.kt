/*
 * Applies a switch result to the direction screen. It centres the map on the first listing, writes
 * the driving and walking durations into the title and caption, and adds markers for the first and
 * last listing. A null result is ignored.
 */
package app.apartment.nav

import app.ui.MapMarkers
import app.ui.DurationFormatter
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.SwitchDirectionFragment
import org.osmdroid.views.MapController

class SwitchResultHandler(private val fragment: SwitchDirectionFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A non-null item must carry listings, since every access below uses a non-null assertion
        // and would throw otherwise.
        val item = value as SwitchResultItem?

        item?.let { item ->
            fragment.binding.directionMap.let { map ->
                (map.controller as MapController)
                    .setCenter(item.listings!!.first().locationItem.geoPoint)

                // The title shows the driving duration and the caption, below, shows the walking
                // duration, both formatted with the fragment's context.
                fragment.binding.titleText.text =
                    DurationFormatter.format(
                        fragment.requireContext(),
                        item.drivingDuration
                    )

                fragment.binding.captionText.text =
                    DurationFormatter.format(
                        fragment.requireContext(),
                        item.walkingDuration
                    )

                MapMarkers.addListingMarker(
                    fragment.requireContext(),
                    fragment.binding.directionMap,
                    item.listings!!.first(),
                    fragment,
                    null
                )

                // With a single listing, this second marker is placed on the same listing as the
                // first.
                MapMarkers.addListingMarker(
                    fragment.requireContext(),
                    fragment.binding.directionMap,
                    item.listings!!.last(),
                    fragment,
                    null
                )
            }
        }
    }
}
