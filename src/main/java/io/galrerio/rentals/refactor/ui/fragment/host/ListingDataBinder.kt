/*
 * Fills the describe screen's title, description and neighborhood fields from the loaded listing,
 * then attaches the fragment's shared text watcher to all three and runs the field check once.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.host.HostListingData

class ListingDataBinder(private val fragment: PropertyDescribeFragment) :
    Function1<HostListingData, kotlin.Unit> {

    override fun invoke(listingData: HostListingData) {
        with(fragment.binding) {
            // The listing description goes into propertyNameEdit.
            propertyTitleEdit.setText(listingData.listing.title)
            propertyNameEdit.setText(listingData.listing.description)
            propertyNeighborhoodEdit.setText(listingData.listing.neighborhood)
            // The watchers are added after setText, so the initial fill does not reach them;
            // checkFields runs directly instead.
            propertyTitleEdit.addTextChangedListener(fragment.textWatcher)
            propertyNameEdit.addTextChangedListener(fragment.textWatcher)
            propertyNeighborhoodEdit.addTextChangedListener(fragment.textWatcher)
            PropertyDescribeFragment.checkFields(fragment)
        }
    }
}
