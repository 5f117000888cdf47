/*
 * Sets up the apartment location row with an attach hook, three click targets and an
 * ApartmentLocationBinder. The location link passes the item's location to onLocationClick, the
 * button calls onAddClick, and the footer uses a HolderClickListener. onAddClick is also shared
 * with the binder.
 */
package app.ui.delegates

import app.databinding.ApartmentInfoBinding2 as ApartmentInfoBinding
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class LocationItemBinder(private val onAddClick: () -> Unit, private val onLocationClick: (LocationItem) -> Unit) : (AdapterDelegateViewBindingViewHolder<*, ApartmentInfoBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ApartmentInfoBinding>) {
        holder.onViewAttachedToWindow(ApartmentLocationDelegate(holder.typed()))
        // The link handler casts the item only when it is clicked, so it throws if the holder
        // holds anything other than an ApartmentLocationItem.
        holder.binding.let { binding ->
            binding.locationLink.setOnClickListener { onLocationClick((holder.item as ApartmentLocationItem).addressFullData.location) }
            binding.footerText.setOnClickListener(HolderClickListener(holder, 0))
            binding.button.setOnClickListener { onAddClick() }
        }
        holder.bind(ApartmentLocationBinder(holder.typed(), onAddClick))
    }
}
