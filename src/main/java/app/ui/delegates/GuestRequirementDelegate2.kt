/*
 * Prepares a guest requirements holder when it is created, then registers a GuestRequirementBinder
 * that pairs the typed holder with the requirement container this delegate holds.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.GuestRequirementsBinding
import textutils.setCompoundIcon
import com.karta.R
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItemContainer

class GuestRequirementDelegate2(
    private val requirementItem: PropertyBookingGuestRequirementItemContainer,
) : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        (holder.binding as GuestRequirementsBinding).apply {
            // The info icon is a fixed drawable, so it is set once per holder here rather than on
            // every bind.
            propertiesGuestRequirementsInstantBook.setCompoundIcon(R.drawable.ic_info)
            holder.bind(
                GuestRequirementBinder(
                    holder = holder.typed(),
                    container = requirementItem
                )
            )
        }
    }
}
