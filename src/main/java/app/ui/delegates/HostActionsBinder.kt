package app.ui.delegates

import app.databinding.HostBedroomsBinding
import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailBaseFragment
import app.properties.PropertiesSleepingViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class HostActionsBinder(
    private val actions: PropertyDetailBaseFragment,
    private val navigator: PropertiesSleepingViewModel,
    private val title: String
) : (AdapterViewHolder<*, *>) -> Unit {
    /**
     * Casts unconditionally, so a holder whose binding is not HostBedroomsBinding throws
     * ClassCastException.
     */
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        (holder.binding as HostBedroomsBinding).apply {
            // Each listener calls holder.item() when clicked, so it acts on the item bound then.
            removeButton.setOnClickListener { actions.remove(holder.item<PropertiesBedroomAlt>()) }
            editButton.setOnClickListener { actions.edit<PropertiesBedroomAlt>(holder.item) }
            sleepingButton.setOnClickListener { navigator.popFromSleeping<PropertiesBedroomAlt>(holder.item) }
            holder.bind(
                AllotmentBedroomsBinder(
                    holder.typed(),
                    title,
                )
            )
        }

    }
}
