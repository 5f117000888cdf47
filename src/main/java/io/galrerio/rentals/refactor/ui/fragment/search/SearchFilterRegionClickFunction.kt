package io.galrerio.rentals.refactor.ui.fragment.search

import io.galrerio.rentals.refactor.data.DestinationItem
import app.viewmodel.CompleteSearchCoroutine

class SearchFilterRegionClickFunction(private val fragment: SearchFilterDestinationFragment) : (DestinationItem) -> Unit {
    override fun invoke(p0: DestinationItem) {
        with(fragment) {
            with(destinationViewModel) {
                val regionItem = p0.regionItem
                // Inside both with blocks, this refers to destinationViewModel, not the fragment.
                fb.b_2.Y(b1.g.n(this), null, 0, CompleteSearchCoroutine(this, regionItem, null), 3)
            }
        }
    }
}
