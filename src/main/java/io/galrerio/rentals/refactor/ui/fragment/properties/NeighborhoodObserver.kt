/*
 * Copies the neighborhood of each emitted listing into the location fragment's neighborhood field.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.host.HostListingData

class NeighborhoodObserver(private val fragment: PropertiesLocationFragment) : Observer<HostListingData> {
    override fun onChanged(value: HostListingData) {
        val listingData = value
        // The fragment's text watcher is removed around setText and then added back, so this
        // programmatic update is not reported to it as an edit.
        fragment.binding.neighborhood.removeTextChangedListener(fragment.textWatcher)
        fragment.binding.neighborhood.setText(listingData!!.listing.neighborhood)
        fragment.binding.neighborhood.addTextChangedListener(fragment.textWatcher)
    }
}
