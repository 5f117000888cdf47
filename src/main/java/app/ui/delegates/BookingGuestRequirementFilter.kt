/*
 * Delegate match rule: true exactly for PropertyBookingGuestRequirementItem items, so null items
 * never match and list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItem

object BookingGuestRequirementFilter :
    Function3<Any?, List<Any>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<Any>, position: Int): Boolean =
        (item is PropertyBookingGuestRequirementItem)
}
