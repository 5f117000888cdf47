package io.galrerio.rentals.refactor.ui.fragment.host.fast

import io.galrerio.rentals.refactor.data.DestinationItem
import app.viewmodel.CompleteSearchCoroutine

class RegionClickedReference(private val fragment: HostLocationFragment) : ((DestinationItem) -> Unit) {
    /**
     * Only the item's region is passed to the search. The item's other fields are ignored.
     */
    override fun invoke(item: DestinationItem) {
        val viewModel = fragment.viewModelInstance
        val regionItem = item.regionItem
        // Runs the region search in the view model's scope
        fb.b_2.Y(b1.g.n(viewModel), null, 0, CompleteSearchCoroutine(viewModel, regionItem, null), 3)
    }
}
