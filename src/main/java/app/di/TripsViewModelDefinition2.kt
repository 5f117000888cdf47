/*
 * Builds a ReviewListViewModel, with Koin resolving its two constructor arguments by type.
 */
package app.di

import app.booking.ReviewListViewModel
import org.koin.core.definition.Definition

internal val TripsViewModelDefinition2: Definition<ReviewListViewModel> = {
    ReviewListViewModel(get(),get())
}
