/*
 * Binds one drop-down string row each time it is called. It sets the text and shows the icon only
 * for a non-zero resource. It colours the divider by selection style, attaches the selection click
 * listener and applies the item's background.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import app.databinding.DropdownStringBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.ui.view.DropDown

class DropDownItemDelegate(
    private val binding: AdapterDelegateViewBindingViewHolder<DropDownString, DropdownStringBinding>,
    private val selectedStyle: DropDown.DropDownSelection,
    private val onItemClick: DropDownSelectListener
) : (List<*>) -> Unit {

    /**
     * The payload list is ignored, so every call rebinds all fields from binding.item.
     */
    override operator fun invoke(list: List<*>) {
        binding.binding.apply {
            text.setText(binding.item.getText(binding.context))
            // An icon value of 0 means no image: the view is hidden and setImageResource is
            // skipped.
            icon.isVisible = binding.item.icon != 0
            text.compoundDrawablePadding = 0
            if (binding.item.icon != 0) {
                icon.setImageResource(binding.item.icon)
            }
            container.setOnClickListener(SelectionClickListener(onItemClick, binding, 1))
            divider.setBackgroundResource(
                if (selectedStyle == DropDown.DropDownSelection.DEFAULT) R.color.colorWhite else R.color.colorGreySky
            )
            container.setBackgroundResource(binding.item.bg)
        }
    }
}
