/*
 * Matches a list entry only when it is ApartmentPaymentData; the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData

internal object ApartmentPaymentDataPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean = p1 is ApartmentPaymentData
}
