/*
 * Turns an adapter click into a property style choice on the host place view model, ignoring any
 * entity that is not a FilterItem.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.search.FilterItem

class FilterItemClickHandler(
    private val fragment: BaseHostPlaceFragment
) : Function1<AdapterEntity, Unit> {
    override fun invoke(adapterEntity: AdapterEntity) {
        if (adapterEntity is FilterItem) {
            fragment.placeViewModel.setPropertyStyle(adapterEntity)
        }
    }
}
