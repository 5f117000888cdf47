package app.ui.delegates

import app.databinding.ApartmentInfoBinding
import io.galrerio.rentals.refactor.data.LocationItem
import jd.b_2

class LocationItemBinder(private val onAddClick: () -> Unit, private val onLocationClick: (LocationItem) -> Unit) : (b_2<*, ApartmentInfoBinding>) -> Unit {
    override fun invoke(holder: b_2<*, ApartmentInfoBinding>) {
        // Listeners are set once here; the button ignores the holder and calls onAddClick, which
        // ApartmentLocationBinder also receives.
        holder.v(ApartmentLocationDelegate(holder))
        holder.z.let { binding ->
            binding.locationLink.setOnClickListener(ItemCallbackClickListener(onLocationClick, holder, 1))
            binding.footerText.setOnClickListener(HolderClickListener(holder, 0))
            binding.button.setOnClickListener { onAddClick() }
        }
        holder.r(ApartmentLocationBinder(holder, onAddClick))
    }
}
