/*
 * Hands an amenities sub-section item to a custom details view. The select listener is assigned
 * before the section is bound, and both steps run again on each bind because a recycled row may
 * have held another item.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentDetailsBinding3
import io.galrerio.rentals.refactor.data.listing.AmenitiesSubSectionItem

internal class AmenitiesSubSectionBinder2(
    private val binding: AdapterViewHolder<AmenitiesSubSectionItem, ApartmentDetailsBinding3>,
    private val selectListener: FilterSelectListener
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        binding.binding.apartmentDetails.selectListener = selectListener
        binding.binding.apartmentDetails.bindSection(binding.item)
    }
}
