/*
 * Binds the search register header row. The whole root is made clickable through a
 * FilterClickListener that carries onRegisterClick and the constant 16, and the header text is
 * chosen by the item's discount: a default string when there is no discount, otherwise a string
 * built from the rounded percentage.
 */
package app.ui.delegates

import app.databinding.SearchResultRegisterBinding as SearchRegisterHeaderBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.search.SearchRegisterHeader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import listeners.FilterClickListener

internal class SearchRegisterHeaderDelegate(
  private val binding: AdapterDelegateViewBindingViewHolder<SearchRegisterHeader, SearchRegisterHeaderBinding>,
  private val onRegisterClick: () -> Unit
) : Function1<List<Any>, Unit> {
  override fun invoke(payloads: List<Any>) {
    with(binding) {
      this.binding.root.setOnClickListener(FilterClickListener(binding, 16, onRegisterClick))
      // Only an exact 0.0f picks the default text; for example, 0.01f takes the percentage branch
      // and shows "0%".
      val default = item.discount == 0.0f
      this.binding.headerView.text =
          if (default) getString(R.string.search_register_header_default)
          else getString(R.string.search_register_header, "${Math.round(item.discount)}%")
    }
  }
}
