/*
 * Runs one destination lookup for the query through the view model's repository and
 * applyStateResultSilently, then passes the result list to CompleteSearchCallback.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.DestinationItem

internal class CompleteSearchCoroutine2(
  private val viewModel: DestinationViewModel,
  private val query: String,
  private val callback: (DestinationItem) -> Unit
) {
  suspend operator fun invoke() {
    viewModel.run {
      applyStateResultSilently(destinationRepository.getDestinations(false, query, 1), CompleteSearchCallback(callback))
    }
  }
}
