/*
 * Reacts to the details view model's pager state: only a DataList reaches the screen, by handing
 * its items to the fragment's adapter, while every other state leaves the adapter untouched.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment
import app.calendar.state.PagerState as DataView
import logging.AppLogger as AppLog

class DataStateCallback(private val fragment: ApartmentDetailsFragment): (DataView)->Unit {
  override fun invoke(p0: DataView) {
    when (p0) {
      // only the list state updates the screen
      is DataView.DataSingle, is DataView.Initial -> {
      }
      is DataView.DataList -> {
        AppLog.verbose(
          "received data ${p0.items.size}"
        )
        fragment.adapter.submit(p0.items)
      }
      is DataView.ErrorState -> {
      }
      is DataView.EmptyState -> {
      }
      is DataView.Loading -> {
      }
    }
  }
}
