/*
 * Binds one amenities sub-section row. It attaches a nested list adapter and a vertical linear
 * layout to the row's sectionList, shows the sub-section title or a fallback label, and hands the
 * sub-section's items to that adapter. Payloads are ignored, so every call rebinds the whole row.
 */
package app.ui.delegates

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AmenitiesSubSectionBinding
import callbacks.DelegatingAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.AmenitiesSubSectionItem

class AmenitiesSubSectionBinder(
    val binding: AdapterDelegateViewBindingViewHolder<AmenitiesSubSectionItem, AmenitiesSubSectionBinding>
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        // The lazy is local, so a new DelegatingAdapter is built on every invoke call, and the
        // next line forces it at once.
        val adapterLazy = lazy { DelegatingAdapter(bindingAdapterDelegate(AmenityItemInflater, AmenityItemPredicate, PaymentDetailsLineDelegate, ParentInflater)) }
        binding.binding.sectionList.adapter = adapterLazy.value
        with(binding.binding) {
            sectionList.layoutManager = LinearLayoutManager(sectionList.context)
            var subSectionTitle = binding.item.subSectionTitle
            // An empty title falls back to the detail_amenities_no_category string, so the header
            // never shows blank.
            if (subSectionTitle.isEmpty()) {
                subSectionTitle = binding.context.getString(R.string.detail_amenities_no_category)
            }
            sectionTitle.text = subSectionTitle
            // Items are handed over after the adapter and layout manager are attached, and they
            // replace whatever the new adapter would otherwise show.
            adapterLazy.value.setItems(binding.item.subSectionItems)
        }
    }
}
