/*
 * Builds a new LandingMapAction on each call, from the landing map holder and kind 0, so no action
 * instance is shared between calls.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.LandingMapBinding
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData

class LandingMapFactory(
  val holder: AdapterViewHolder<LandingMapData, LandingMapBinding>
) : Function0<LandingMapAction> {

  override fun invoke() = LandingMapAction(holder, 0)
}
