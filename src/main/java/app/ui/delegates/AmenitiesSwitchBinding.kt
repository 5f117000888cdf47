/*
 * Binds an amenity row that has a title and a positive/negative button pair. The item's isPositive
 * value decides which button is selected. Each button reports the row position, the item and its
 * own choice to the listener. The buttons' selection changes only when the row is bound again.
 */
package app.ui.delegates

import app.databinding.AmenitySwitchBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.AmenitiesSwitchItem

class AmenitiesSwitchBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<AmenitiesSwitchItem, AmenitySwitchBinding>,
    private val listener: AmenityListener,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val binding = holder.binding

        binding.title.text = holder.getString(holder.item.resName)

        val state = holder.item.isPositive
        // True or false selects exactly one button. The else branch clears both, so no choice is
        // shown.
        when (state) {
            true -> {
                binding.negativeButton.isSelected = false
                binding.positiveButton.isSelected = true
            }
            false -> {
                binding.negativeButton.isSelected = true
                binding.positiveButton.isSelected = false
            }
            else -> {
                binding.negativeButton.isSelected = false
                binding.positiveButton.isSelected = false
            }
        }

        binding.positiveButton.setOnClickListener {
            // adapterPosition is read when the button is clicked, not when the row is bound, so a
            // row that has moved reports its current position.
            listener.onAmenityClicked(
                holder.adapterPosition,
                holder.item,
                true
            )
        }

        binding.negativeButton.setOnClickListener {
            listener.onAmenityClicked(
                holder.adapterPosition,
                holder.item,
                false
            )
        }
    }
}
