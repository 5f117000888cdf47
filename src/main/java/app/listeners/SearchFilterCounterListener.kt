package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment
import io.galrerio.rentals.refactor.ui.view.CounterView2023

class SearchFilterCounterListener(private val f: SearchFilterFragment) : CounterView2023.CounterListener {
  override fun onCountChanged(count: Int) {
    // Copies the current header item with only the counter replaced and publishes it.
    f.navViewModel.updateHeaderItem(
      f.navViewModel.requireHeaderItem().copy(counter = count)
    )
  }

}
