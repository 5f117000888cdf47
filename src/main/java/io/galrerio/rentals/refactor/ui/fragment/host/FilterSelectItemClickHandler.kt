/*
 * Turns an adapter click into a listing type choice on the host place view model; entities other
 * than FilterSelectItem are ignored.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.search.FilterSelectItem

class FilterSelectItemClickHandler(
    private val fragment: BaseHostPlaceFragment
) : Function1<AdapterEntity, Unit> {
    override fun invoke(adapterEntity: AdapterEntity) {
        if (adapterEntity is FilterSelectItem) {
            fragment.placeViewModel.setListingType(adapterEntity)
        }
    }
}
