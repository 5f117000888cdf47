/*
 * Accepts an item only when it is a TripItem; the items list and position are ignored by this
 * check.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripItem

internal object TripItemPredicate2 : kotlin.jvm.functions.Function3<kotlin.Any?,kotlin.collections.List<*>,kotlin.Int,kotlin.Boolean> {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is TripItem
    }
}
