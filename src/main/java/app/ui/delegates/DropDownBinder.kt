/*
 * Builds the bind step for a drop-down row: text, optional icon and background come from the
 * DropDownString, margins are reset, and row taps go to onItemClick.
 */
package app.ui.delegates

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BedItemBinding
import views.setVisible as visible
import io.galrerio.rentals.refactor.data.common.DropDownString
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun DropDownBinder(
    holder: AdapterDelegateViewBindingViewHolder<DropDownString, BedItemBinding>,
    onItemClick: (DropDownString) -> Unit
): Function1<List<Any>, Unit> {
    return {
        with(holder) {
            binding.bedCountView.text = item.getText(context)
            val i = item.icon
            // An icon of 0 means no resource, so the image view is hidden.
            if (i != 0) {
                binding.bedIcon.setImageResource(item.icon)
                binding.bedIcon.visible(true)
            } else {
                binding.bedIcon.visible(false)
            }

            binding.bedItemLayout.setBackgroundResource(item.bg)
            binding.arrow.visible(false)
            binding.bedItemLayout.isEnabled = true
            // Assumes the row's parent is a RecyclerView; reassigning the zeroed params makes the
            // new margins take effect.
            binding.bedItemLayout.layoutParams.run {
                (this as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
                binding.bedItemLayout.layoutParams = this
            }
            binding.bedItemLayout.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
