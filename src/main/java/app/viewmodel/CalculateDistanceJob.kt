package app.viewmodel

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.SwitchResultItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Computes walking and transport distances for each switch item in entities. Results are written
 * back into sourceViewModel.displayItems, the rows the update events point at.
 */
class CalculateDistanceJob(
    private val entities: List<AdapterEntity>,
    private val sourceViewModel: SearchResultViewModel,
    private val offset: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        logging.AppLogger.log("calculate distance...")

        entities.forEachIndexed { index, entity ->
            if (entity is SwitchResultItem && scope.isActive) {
                val locationItem1 = entity.listings.first().locationItem
                val locationItem2 = entity.listings.last().locationItem

                sourceViewModel.postActionResultSilently(
                    sourceViewModel.searchRepository.getDirection(
                        locationItem1,
                        locationItem2
                    )
                ) { direction ->
                    // getDirection gives (driving, walking).
                    val newItem: SwitchResultItem = entity.copy(
                        walkingDuration = direction.second,
                        drivingDuration = direction.first
                    )

                    // Entities start at position offset within the full result list
                    if (scope.isActive) {
                        // Rechecked because the request may finish after cancellation; late
                        // results are dropped and no update event is sent.
                        sourceViewModel.displayItems[offset + index] = newItem
                        sourceViewModel.sendAction(
                            SearchResultViewModel.SearchListEvent.ListItemUpdated(
                                offset + index
                            )
                        )
                    }
                }
            }
        }
    }
}
