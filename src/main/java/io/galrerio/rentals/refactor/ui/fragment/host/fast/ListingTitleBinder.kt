/*
 * Fills the property name field from a listing's title.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import io.galrerio.rentals.refactor.data.host.HostListingData

class ListingTitleBinder(private val f: PropertyNameFragment) : (HostListingData) -> Unit {

    override fun invoke(data: HostListingData) {
        val text = data.listing.title
        f.binding.propertyNameEdit.setText(text)
        // Attached after setText, so filling in the title does not fire the watcher.
        f.binding.propertyNameEdit.addTextChangedListener(f.textWatcher)
        f.refreshTitleState()
    }
}
