/*
 * Resumes the map view in a location row's binding each time it is invoked, and is meant to be
 * passed around as a no-argument callback.
 */
package app.ui.delegates

import app.databinding.ApartmentLocationBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem

class ApartmentLocationMapClick(private val holder: AdapterDelegateViewBindingViewHolder<ApartmentLocationItem, ApartmentLocationBinding>) : () -> Unit {

    override fun invoke() {
        holder.binding.mapView.onResume()
    }

}
