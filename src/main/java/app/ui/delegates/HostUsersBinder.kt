/*
 * Binds a host user row. On each bind it draws the holder's UserEntity with the selected flag into
 * the tripHost view and sets a click listener that dispatches to the host listener.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.TripHostItemBinding
import app.renvetro.ClickDispatcher
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.data.trip.TripHostListener

class HostUsersBinder(
    private val binding: AdapterViewHolder<UserEntity, TripHostItemBinding>,
    private val selected: Boolean,
    private val listener: TripHostListener,
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so partial rebinds redo the full setup. Each call installs a
     * new ClickDispatcher with kind 5, replacing the previous listener.
     */
    override fun invoke(p: List<Any>) {
        binding.binding.tripHost.bindUser(binding.item, selected)
        binding.binding.tripHost.setOnClickListener(ClickDispatcher(listener, 5))
    }
}
