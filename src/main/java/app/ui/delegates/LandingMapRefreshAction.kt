package app.ui.delegates

import app.databinding.LandingMapBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData

/**
 * Asks the map in the bound row to refresh when this action is invoked.
 */
class LandingMapRefreshAction(
    private val holder: AdapterDelegateViewBindingViewHolder<LandingMapData, LandingMapBinding>,
) : () -> Unit {
    override fun invoke() {
        holder.binding.map.refresh()
    }
}
