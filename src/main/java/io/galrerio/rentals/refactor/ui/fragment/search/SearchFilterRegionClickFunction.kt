/*
 * Handles a tap on a destination suggestion by running CompleteSearchCoroutine.completeSearch with
 * the item's region.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import io.galrerio.rentals.refactor.data.DestinationItem
import app.viewmodel.CompleteSearchCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchFilterRegionClickFunction(private val fragment: SearchFilterDestinationFragment) : (DestinationItem) -> Unit {
    override fun invoke(p0: DestinationItem) {
        with(fragment) {
            with(destinationViewModel) {
                val regionItem = p0.regionItem
                // this@with is the destination view model, not the fragment, and the launch is
                // tied to viewModelScope, so clearing that view model cancels it.
                viewModelScope.launch { CompleteSearchCoroutine(this@with, regionItem).completeSearch() }
            }
        }
    }
}
