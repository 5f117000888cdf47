/*
 * Matches adapter items that are TripCompanyInfo instances, ignoring the item list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripCompanyInfo

internal object TripCompanyInfoMatcher : (Any?, MutableList<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: MutableList<Any?>, position: Int) = item is TripCompanyInfo
}
