/*
 * Sets up a bedroom row for a host property. The remove button goes to the sleeping view model,
 * while the edit and bedroom buttons go to the fragment. An AllotmentBedroomsBinder with the given
 * title is then registered as the bind callback.
 */
package app.ui.delegates

import app.databinding.HostBedroomsBinding
import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailBaseFragment
import app.properties.PropertiesSleepingViewModel
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class HostActionsBinder(
    private val actions: PropertyDetailBaseFragment,
    private val navigator: PropertiesSleepingViewModel,
    private val title: String
) : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        (holder.binding as HostBedroomsBinding).apply {
            // Each listener reads holder.item when clicked, so it acts on the item bound then.
            removeButton.setOnClickListener { navigator.removeBedroom(holder.item as AllotmentBedroomsItem) }
            // Like remove, the edit and bedroom handlers cast the item to AllotmentBedroomsItem,
            // so a click on a holder bound to any other type throws ClassCastException.
            editButton.setOnClickListener { actions.onEditBedroom(holder.item as AllotmentBedroomsItem) }
            sleepingButton.setOnClickListener { actions.onBedroomClicked(holder.item as AllotmentBedroomsItem) }
            holder.bind(
                AllotmentBedroomsBinder(
                    holder.typed(),
                    title,
                )
            )
        }

    }
}
