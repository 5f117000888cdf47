/*
 * Binds the sleeping arrangement section: a nested list of arrangement items and, when the listing
 * offers several alternatives, a drop-down to pick one. Each bind puts a fresh adapter from the
 * factory on the inner RecyclerView and submits either the selected alternative's items or the
 * single default list. The drop-down's selector callback receives the holder, onSelectionChanged
 * and the current index.
 */
package app.ui.delegates

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ClickableBinding
import app.ui.delegates.DelegatesFactory as SleepingAllotmentAdapterFactory
import app.ui.ListSpacingDecoration
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import views.setVisible
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSectionItem

class SleepingArrangementBinder2(private val holder: AdapterDelegateViewBindingViewHolder<SleepingArrangementSectionItem, ClickableBinding>,
                                 private val editCallback: (() -> Unit)?,
                                 private val onSelectionChanged: (String) -> Unit
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) = with(holder.binding) {
        // lazy is read on the next line, so a new adapter is built on every bind rather than
        // reused.
        val delegatesProvider = lazy(SleepingAllotmentAdapterFactory)
        recyclerView.adapter = delegatesProvider.value
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val margin = recyclerView.context.resources.getDimension(R.dimen.activity_vertical_margin).toInt()
        // Decorations stay on the RecyclerView across binds of a recycled view; checking for an
        // existing ListSpacingDecoration keeps the spacing from stacking.
        if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is ListSpacingDecoration }) {
            recyclerView.addItemDecoration(
                ListSpacingDecoration(margin)
            )
        }
        // More than one alternative switches to select mode, e.g. 3 alternatives show the
        // drop-down and disclaimer, while 0 or 1 hide them and fall back to holder.item.items.
        dropDown.setVisible(holder.item.alternativeItems.size > 1)
        disclaimer.setVisible(holder.item.alternativeItems.size > 1)
        if (holder.item.alternativeItems.size > 1) {
            sectionTitle.setText(R.string.detail_sleeping_arrangement_select)
            // Takes the first alternative flagged selected, so if several are flagged the earliest
            // wins.
            val selectedIndex = holder.item.alternativeItems.indexOfFirst {
                it.selected
            }
            // Show the selected alternative in the drop-down header
            val selectedDescription = holder.item.alternativeItems[selectedIndex].description
            val selectedIcon = holder.item.getSleepingArrangementIcon(holder.context, selectedIndex)
            dropDown.binding.icon.setVisible(true)
            dropDown.binding.icon.setImageResource(selectedIcon)
            dropDown.binding.selectedText.text = selectedDescription
            // Each entry's id is its position as a string, e.g. "0", "1", "2", with that
            // alternative's description and icon.
            dropDown.setDropDownList(ArrayList<DropDownString>().apply {
                addAll(holder.item.alternativeItems.mapIndexed { index, item ->
                    DropDownString(index.toString(), null, item.description, icon = holder.item.getSleepingArrangementIcon(holder.context, index))
                })
            })
            // The inner list shows only the selected alternative's items.
            delegatesProvider.value.submit(holder.item.alternativeItems[selectedIndex].items)
            dropDown.setCallback(SleepingArrangementSelector(holder, onSelectionChanged, selectedIndex))
        } else {
            sectionTitle.setText(R.string.detail_sleeping_arrangement_old)
            delegatesProvider.value.submit(holder.item.items)
        }
        // The edit entry shows only when an editCallback was given.
        editBedsSection.setVisible(editCallback != null)
    }

}
