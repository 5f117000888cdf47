package app.ui.delegates

import app.databinding.LandingMapBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData

/**
 * Redraws the map of the row when the row is attached to the window again.
 */
class LandingMapRefreshAction(
    private val holder: AdapterDelegateViewBindingViewHolder<LandingMapData, LandingMapBinding>,
) : () -> Unit {
    override fun invoke() {
        holder.binding.map.invalidate()
    }
}
