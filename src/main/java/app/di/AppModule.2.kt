package app.di

import app.booking.BookingViewModel
import app.trips.viewmodel.TripLeaveReviewViewModel
import app.viewmodel.GuestsViewModel
import app.viewmodel.ProfileSessionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The registrations of [AppModule] whose view-model classes do not compile yet. This piece stays
 * out of the build: each registration, with its import, moves into AppModule.invoke when its class
 * compiles, and the piece is deleted once all its lines stand in AppModule.kt.
 */
internal fun appModulePending(root: Module) {
    root.viewModel<GuestsViewModel> {
      ListArgsViewModelFactory(this, it)
    }
    root.viewModel<BookingViewModel> {
      TopSearchViewModelFactory(this, it)
    }
    root.viewModel<TripLeaveReviewViewModel> {
      AccountTypeTripsViewModelDefinition(this, it)
    }
    root.viewModel<ProfileSessionsViewModel> {
      ProfileSecondaryViewModelFactory(this, it)
    }
}
