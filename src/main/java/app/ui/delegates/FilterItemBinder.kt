package app.ui.delegates

import app.databinding.DropdownStringBinding2
import io.galrerio.rentals.refactor.data.search.FilterItem

class FilterItemBinder(
        private val holder: jd.b_2<FilterItem, DropdownStringBinding2>,
        private val onItemClick: (FilterItem) -> Unit) : (List<Any>) -> Unit {
  /**
   * The payload list is never read. Title and click listener are reassigned on every call.
   */
  override fun invoke(data: List<Any>) {
    holder.run {
      z.captionText.text = s().title
      z.containerLayout.setOnClickListener(ItemActionClickListener(onItemClick, this, 3))
    }
  }
}
