/*
 * Fills a trip row's title and value texts. The title is resolved through the holder's getString.
 * The shadow overlay marks a canceled trip.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import app.databinding.TripTextItemBinding
import io.galrerio.rentals.refactor.data.trip.TripTextItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TripTextItemBinder(
    val binding: AdapterDelegateViewBindingViewHolder<TripTextItem, TripTextItemBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.binding) {
            titleText.text = binding.getString(binding.item.title)
            valueText.text = binding.item.value

            // The comparison is exact and case-sensitive: "canceled" shows the shadow, while
            // "Canceled" or a null status hides it.
            val canceled = binding.item.status == "canceled"
            shadow.isVisible = if (canceled) {
                true
            } else false
        }
    }
}
