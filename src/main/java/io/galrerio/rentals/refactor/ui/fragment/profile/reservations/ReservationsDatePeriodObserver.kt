package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

class ReservationsDatePeriodObserver(
    private val fragment: ReservationsFragment
) : (DatePeriod?) -> Unit {

    override fun invoke(period: DatePeriod?) {
        // A null period leaves the view model untouched; the period is stored before refresh(true)
        // so the reload uses it.
        if (period != null) with(fragment) {
            viewModel.datePeriod = period
            viewModel.refresh(true)
        }
        // Removed once applied, so a later return to this screen does not reload with it again.
        fragment.navController?.currentBackStackEntry?.savedStateHandle?.remove<DatePeriod>("update")
    }
}
