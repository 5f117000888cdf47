/*
 * Binds a cancellation preview row whose title and message are string resources and whose price is
 * plain text. The row type decides how the message is built and whether the price is struck
 * through.
 */
package app.ui.delegates

import android.graphics.Paint
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostStep2Item
import databinding.TripCancelPreviewStep2Binding as TripCancelPreviewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class TripCancelPreviewBinder5(
    private val delegate: AdapterViewHolder<TripCancelPreviewHostStep2Item, TripCancelPreviewBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(adapterItems: List<Any>) {
        with(delegate) {
            binding.apply {
                titleText.text = getString(item.title)
                priceText.text = item.price
                // Charged rows show the message as it is and clear the strike-through flag. Earned
                // rows format the message with the item's value and strike the price through.
                // Clearing the flag matters because a recycled view may still carry it from an
                // earned row. Any other type leaves the message and the paint flags as they were.
                when (item.type) {
                    TripCancelPreviewHostStep2Item.TYPE.ITEM_CHARGED -> {
                        messageText.text = getString(item.message)
                        priceText.paintFlags = priceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }

                    TripCancelPreviewHostStep2Item.TYPE.ITEM_EARNED -> {
                        messageText.text = getString(item.message, item.value)
                        priceText.paintFlags = priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    else -> {}
                }

            }
        }
    }
}
