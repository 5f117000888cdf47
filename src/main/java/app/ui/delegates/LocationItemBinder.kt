package app.ui.delegates

import app.databinding.ApartmentInfoBinding
import io.galrerio.rentals.refactor.data.LocationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class LocationItemBinder(private val onAddClick: () -> Unit, private val onLocationClick: (LocationItem) -> Unit) : (AdapterDelegateViewBindingViewHolder<*, ApartmentInfoBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ApartmentInfoBinding>) {
        // Listeners are set once here; the button ignores the holder and calls onAddClick, which
        // ApartmentLocationBinder also receives.
        holder.onViewAttachedToWindow(ApartmentLocationDelegate(holder.typed()))
        holder.binding.let { binding ->
            binding.locationLink.setOnClickListener(ItemCallbackClickListener(onLocationClick, holder, 1))
            binding.footerText.setOnClickListener(HolderClickListener(holder, 0))
            binding.button.setOnClickListener { onAddClick() }
        }
        holder.bind(ApartmentLocationBinder(holder.typed(), onAddClick))
    }
}
