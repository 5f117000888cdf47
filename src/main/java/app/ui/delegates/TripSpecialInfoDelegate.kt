/*
 * Shows a trip special-info row's text. The shadow view is visible only when the status is exactly
 * "canceled" and is hidden otherwise, so reused rows do not keep it.
 */
package app.ui.delegates

import app.databinding.SpecialRequestItemBinding as TripSpecialInfoBinding
import views.setVisible
import io.galrerio.rentals.refactor.data.trip.TripSpecialInfo
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TripSpecialInfoDelegate(
    private val binding: AdapterDelegateViewBindingViewHolder<TripSpecialInfo, TripSpecialInfoBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        binding.binding.apply {
            title.text = binding.item.text
            binding.item.status.let {
                // The comparison is case-sensitive, so "Canceled" or a null status takes the
                // hidden branch.
                if (it == "canceled") {
                    binding.binding.shadow.setVisible(true)
                } else {
                    binding.binding.shadow.setVisible(false)
                }
            }
        }
    }
}
