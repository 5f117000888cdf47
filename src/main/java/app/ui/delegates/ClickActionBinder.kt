/*
 * Sets the calendar's more-button click once per created holder, then registers an
 * ApartmentCalendarBinder built from the typed holder.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentCalendarBinding
import io.galrerio.rentals.refactor.ui.fragment.host.OpenApartmentAvailabilityReference

class ClickActionBinder(
    onClick: OpenApartmentAvailabilityReference
) : (AdapterViewHolder<*, *>) -> Unit {

    /**
     * This assignment compiles only because OpenApartmentAvailabilityReference is a function type
     * assignable to () -> Unit.
     */
    val onClick: () -> Unit = onClick

    override fun invoke(parent: AdapterViewHolder<*, *>) {
        val binding = parent.binding as ApartmentCalendarBinding
        binding.moreButton.setOnClickListener { onClick() }
        parent.bind(ApartmentCalendarBinder(parent.typed()))
    }
}
