package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment
import io.galrerio.rentals.refactor.ui.view.CounterView2023

class SearchFilterCounterListener(private val f: SearchFilterFragment) : CounterView2023.CounterListener {
  override fun onValueChanged(value: Int) {
    // Copies the current header item with only the adults count replaced and publishes it.
    f.searchViewModel.updateHeaderItem(
      f.searchViewModel.requireHeaderItem().copy(adults = value)
    )
  }
}
