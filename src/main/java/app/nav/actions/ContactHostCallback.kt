/*
 * Applies a returned top search header to the apartment details screen, asks the view model to
 * contact the first host item in the current list, then reloads the data.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment
import app.calendar.state.PagerState as DataView
import logging.AppLogger as AppLog

class ContactHostCallback(private val fragment: ApartmentDetailsFragment): (TopSearchHeaderItem)->Unit {
  override fun invoke(p0: TopSearchHeaderItem){
    AppLog.verbose("getNavigationResult<TopSearchHeaderItem>")
    fragment.dayContainer.updateHeaderItem(p0)
    fragment.viewModel.setTopSearchHeader(p0)
    val viewModel = fragment.viewModel
    // Expects the state to hold a DataList; any other state makes this cast throw.
    val pStateList = (viewModel.state.value as DataView.DataList).items
    // With no host item in the list no contact action is sent, but the reload below still runs.
    pStateList.filterIsInstance<ApartmentHostGuestItem>().firstOrNull()?.apply {
      viewModel.sendAction(
        ApartmentDetailsAction.ContactHost(
          this,
          viewModel.detailsLiveData.value!!,
          viewModel.topSearchHeader)
      )
    }
    fragment.viewModel.loadData(true)
  }
}
