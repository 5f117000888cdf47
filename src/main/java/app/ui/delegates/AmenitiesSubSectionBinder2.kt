package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentDetailsBinding3
import io.galrerio.rentals.refactor.data.listing.AmenitiesSubSectionItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew
import kotlin.jvm.functions.Function1

internal class AmenitiesSubSectionBinder2(
    private val binding: AdapterViewHolder<AmenitiesSubSectionItem, ApartmentDetailsBinding3>,
    private val selectListener: FilterSelectListener
) : Function1<MutableList<Any>, Unit> {
    override fun invoke(payloads: MutableList<Any>) {
        // The listener is assigned before bindSection runs, so the section is bound with it
        // already in place.
        binding.binding.amenitiesSubSectionItem.selectListener = selectListener
        ApartmentDetailsSubSectionNew.bindSection(binding.binding.amenitiesSubSectionItem, binding.item)
    }
}
