/*
 * Fills a bed row from its BedItem: the title and the icon both come from the item using the
 * holder's context. The arrow is then hidden and the row layout disabled, whatever state a reused
 * view had before.
 */
package app.ui.delegates

import app.databinding.BedItemBinding
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.BedItem

internal class BedItemBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<BedItem, BedItemBinding>,
    private val isCompact: Boolean,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        binding.binding.bedCountView.text = binding.item.getTitle(
            binding.context,
            isCompact,
            true,
        )
        binding.binding.bedIconView.setImageResource(binding.item.getIcon(binding.context))
        binding.binding.arrow.setVisible(false)
        binding.binding.bedItemLayout.isEnabled = false
    }
}
