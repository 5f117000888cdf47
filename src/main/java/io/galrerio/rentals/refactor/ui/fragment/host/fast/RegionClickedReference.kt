/*
 * Starts a region search for a picked destination by running CompleteSearchCoroutine with its
 * region in the fragment's view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import io.galrerio.rentals.refactor.data.DestinationItem
import app.viewmodel.CompleteSearchCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RegionClickedReference(private val fragment: HostLocationFragment) : ((DestinationItem) -> Unit) {
    override fun invoke(item: DestinationItem) {
        // The coroutine is cancelled when the view model is cleared, not when the fragment's view
        // goes away.
        val viewModel = fragment.viewModelInstance
        val regionItem = item.regionItem
        // Runs the region search in the view model's scope
        viewModel.viewModelScope.launch { CompleteSearchCoroutine(viewModel, regionItem).completeSearch() }
    }
}
