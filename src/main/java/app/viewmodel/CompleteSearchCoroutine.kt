/*
 * Looks up destinations for a region's full name through the view model's repository and, on
 * success, forwards the first one as a SearchCompletion action.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.DestinationItem
import io.galrerio.rentals.refactor.data.RegionItem

class CompleteSearchCoroutine(
    private val viewModel: DestinationViewModel,
    private val region: RegionItem
) {

  suspend fun completeSearch() {
    val result = viewModel.destinationRepository.getDestinations(false, region.fullName, 30)
    viewModel.applyStateResultSilently(result) { success ->
      val destination = success.firstOrNull() as? DestinationItem
      destination?.also { viewModel.sendAction(SearchCompletion(it)) }
    }
  }

}
