package app.inbox

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment

/**
 * Applies a chosen top search header to the inbox view model and then calls loadInitialData, so
 * the reload starts only after the header is set.
 */
class TopSearchSelectedLambda(private val apartmentInboxFragment: ApartmentInboxFragment) : Function1<TopSearchHeaderItem, Unit> {
  override fun invoke(item: TopSearchHeaderItem) {
    apartmentInboxFragment.viewModel.updateTopSearchHeader(item)
    apartmentInboxFragment.viewModel.loadInitialData()
  }

}
