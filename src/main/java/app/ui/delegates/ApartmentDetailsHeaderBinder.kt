/*
 * Makes the header row's root view clickable, then binds the row. The click goes through an
 * ItemClickListener built from onClick, the holder and the constant 4. Binding uses an
 * ApartmentDetailsHeaderDelegate2 made from the holder's typed() view.
 */
package app.ui.delegates

import app.databinding.ApartmentDetailsHeaderBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ApartmentDetailsHeaderBinder(
    val onClick: (ApartmentDetailsHeaderItem) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        (binding.binding as ApartmentDetailsHeaderBinding).root.setOnClickListener(ItemClickListener(onClick as (Any?) -> Unit, binding, 4))
        binding.bind(ApartmentDetailsHeaderDelegate2(binding.typed()))
    }
}
