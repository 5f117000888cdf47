/*
 * Binds a reservations menu row: each bind sets the label from the item's string resource and
 * replaces the click listener.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import app.databinding.ListMenuItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ReservationsMenuBinder(
    private val binding: AdapterViewHolder<ReservationsMenuData, ListMenuItemBinding>,
    private val callback: (ReservationsMenuData) -> Unit,
) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        binding.binding.textView.text = binding.context.getString(binding.item.resId)
        // The lambda reads binding.item when clicked, so the callback gets the item bound at that
        // moment.
        binding.binding.textView.setOnClickListener { callback(binding.item) }
    }
}
