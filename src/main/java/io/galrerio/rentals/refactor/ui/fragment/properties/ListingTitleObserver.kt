/*
 * Shows the title of each listing from an observed LiveData in the title text of the score
 * fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.host.HostListingData

class ListingTitleObserver(private val fragment: PropertiesScoreFragment) : Observer<HostListingData> {
    override fun onChanged(value: HostListingData) {
        val listingData = value
        fragment.binding.titleText.text = listingData!!.listing.title
    }
}
