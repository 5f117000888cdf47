/*
 * Wires a sort type row. Tapping the root passes the current item to the listener, and a
 * SortTypeBinder is registered through bind to fill the row.
 */
package app.ui.delegates

import app.databinding.SortTypeBinding
import app.listeners.SortTypeSelectedListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.common.SortTypeItem

class SortTypeDelegate(
  onSortTypeClick: SortTypeSelectedListener
) : (AdapterDelegateViewBindingViewHolder<SortTypeItem, SortTypeBinding>) -> Unit {

  /**
   * This assignment compiles only because SortTypeSelectedListener is itself a (SortTypeItem) ->
   * Unit.
   */
  private val onSortTypeClick: (SortTypeItem) -> Unit = onSortTypeClick

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<SortTypeItem, SortTypeBinding>) {
    binding.run {
      this.binding.root.setOnClickListener { onSortTypeClick(item) }
      bind(SortTypeBinder(this))
    }
  }
}
