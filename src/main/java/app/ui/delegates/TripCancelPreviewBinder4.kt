/*
 * Binds one host cancel-preview row. The title is always resolved and set, and the message is
 * filled according to the item's type, either plain or formatted with the item's value. Payloads
 * are ignored.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.TripCancelPreviewBinding
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostStep1Item

class TripCancelPreviewBinder4(
    val binding: AdapterViewHolder<TripCancelPreviewHostStep1Item, TripCancelPreviewBinding>
) : (List<*>) -> Unit {

    override fun invoke(it: List<*>) {
        binding.binding.titleView.text = binding.resolve(binding.item.title)
        // Types other than the two message types leave messageView unwritten, so it keeps any text
        // it held before.
        when (binding.item.type) {
            TripCancelPreviewHostStep1Item.TYPE.ITEM_MESSAGE -> {
                binding.binding.messageView.text = binding.resolve(binding.item.message)
            }

            TripCancelPreviewHostStep1Item.TYPE.ITEM_MESSAGE_WITH_VALUE -> {
                binding.binding.messageView.text = binding.resolveFormatted(binding.item.message, binding.item.value)
            }

            else -> { }
        }
    }
}
