/*
 * Binds the sleeping arrangement section: it sets up a nested list of beds and, when the item
 * offers more than one alternative arrangement, a drop-down to choose among them. The nested list
 * shows the beds of the selected alternative, or the item's own beds when there is at most one
 * alternative. Drop-down choices go to a SleepingAlternativeSelectListener built with the current
 * index and onBedSelected.
 */
package app.ui.delegates

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BedsSectionBinding
import app.ui.ListSpacingDecoration
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSectionItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import views.ViewFinder
import androidx.viewbinding.ViewBindings
import views.setVisible
import com.karta.R

class SleepingArrangementBinder(
  private val binding: AdapterViewHolder<SleepingArrangementSectionItem, BedsSectionBinding>,
  private val onEditBedsClick: (() -> Unit)?,
  private val onBedSelected: (String) -> Unit
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val adapter = ViewFinder.lazyValue { DelegatesFactory() }
    binding.binding.run {
      // A new child adapter comes with every call to invoke; the spacing decoration is added once.
      recyclerView.adapter = adapter.value
      recyclerView.run {
        // A new LinearLayoutManager is also set on every call.
        layoutManager = LinearLayoutManager(context)
        val spacing =
          context.resources.getDimension(R.dimen.activity_vertical_margin).toInt()
        // Checking the decoration count keeps the spacing from stacking when the holder is bound
        // again. The spacing is the vertical margin dimension cut down to whole pixels.
        if (itemDecorationCount == 0) addItemDecoration(ListSpacingDecoration(spacing))
      }
      dropDown.setVisible(binding.item.alternativeItems.size > 1)
      disclaimer.setVisible(binding.item.alternativeItems.size > 1)
      // A single alternative counts as none: the drop-down and the disclaimer are hidden, and the
      // item's own beds are listed.
      if (binding.item.alternativeItems.size > 1) {
        title.setText(R.string.detail_sleeping_arrangement_select)
        // The first alternative flagged as selected wins, so flags false, true, true give position
        // 1.
        val selectedPosition = binding.item.alternativeItems.indexOfFirst { it.selected }
        // Option ids are the list positions as strings, such as "0" and "1", so they line up with
        // selectedPosition, and the icon is looked up by the same index.
        val items = binding.item.alternativeItems.mapIndexed { index, allotment ->
          DropDownString(
            id = index.toString(),
            null,
            stringName = allotment.description,
            icon = binding.item.getSleepingArrangementIcon(
              binding.context,
              index
            )
          )
        }
        dropDown.setOptions(items, selectedPosition, false)
        adapter.value.setItems(binding.item.alternativeItems[selectedPosition].items)
        // The listener is rebuilt on every bind with the current selection index.
        dropDown.setCallback(
          SleepingAlternativeSelectListener(
            binding = binding,
            callback = onBedSelected,
            selectedId = selectedPosition
          )
        )
      } else {
        title.setText(R.string.detail_sleeping_arrangement)
        adapter.value.setItems(binding.item.items)
      }
      // The edit beds section is visible only when onEditBedsClick is non-null.
      editBedsSection.setVisible(onEditBedsClick != null)
    }
  }
}
