/*
 * When invoked, forces the location row's map view to redraw by invalidating it; no item data is
 * read or changed.
 */
package app.ui.delegates

import app.databinding.ApartmentInfoBinding2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem

internal class ApartmentLocationDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<ApartmentLocationItem,ApartmentInfoBinding2>
): () -> Unit {

    override fun invoke() {
        holder.binding.mapView.invalidate()
    }
}
