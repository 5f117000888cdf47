package app.di

import app.trips.viewmodel.ReviewReportViewModel
import org.koin.core.definition.Definition

/**
 * Requires the review id string as the first injection parameter.
 */
val TripsViewModelDefinition: Definition<ReviewReportViewModel> = {
    val (tripId: String) = it

    ReviewReportViewModel(
        reviewId = tripId,
        tripsRepository = get()
    )
}
