/*
 * Matches rows whose item is a TripReceiptHeaderPackageItem, ignoring the list and position, so
 * the item's type alone chooses this delegate.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripReceiptHeaderPackageItem

internal object TripReceiptHeaderPredicate : Function3<kotlin.Any?,kotlin.collections.List<*>,kotlin.Int,kotlin.Boolean> {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is TripReceiptHeaderPackageItem
    }
}
