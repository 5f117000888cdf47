/*
 * Wraps the returnApartment call on a held TransactionListingFragment as a function value, so it
 * can be passed wherever a header-item callback is expected.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.profile.transaction.TransactionListingFragment.Companion.returnApartment

internal class ApartmentSelectFunction(
    private val fragment: TransactionListingFragment
) : (ApartmentDetailsHeaderItem) -> Unit {
    override fun invoke(data: ApartmentDetailsHeaderItem) {
        // Each invocation forwards the selected item unchanged.
        fragment.returnApartment(data)
    }
}
