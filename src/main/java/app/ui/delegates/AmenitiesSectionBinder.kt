/*
 * Binds an amenities section row. On each bind it shows the edit control only when an edit
 * callback exists. It then places a new adapter in the section's recycler view and fills it with
 * the first content group's items. Finally it styles the underlined show-more link with a label
 * that depends on the amenity count.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ApartmentSectionBaseBinding
import app.ui.delegates.DelegateAdapterFactory as AmenitiesAdapterFactory
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem

class AmenitiesSectionBinder(
    val binding: AdapterDelegateViewBindingViewHolder<AmenitiesSectionItem, ApartmentSectionBaseBinding>,
    val onEditClick: (() -> Unit)?,
) : (List<Any?>) -> Unit {

    override fun invoke(p1: List<Any?>): Unit = with(binding) {
        binding.editAmenitiesSection.isVisible = onEditClick != null
        // Each bind creates its own lazy holder; the first value access builds the adapter and
        // later accesses return that same instance.
        val adapter = lazy(AmenitiesAdapterFactory)
        binding.apardmentSection.binding.emptyText.text = context.getString(item.sectionTitle)
        binding.apardmentSection.binding.recyclerView.run {
            this.adapter = adapter.value
            layoutManager = LinearLayoutManager(context)
        }
        // first() throws NoSuchElementException when content() is empty.
        adapter.value.setItems(item.content().first().items)
        bindAmenities(this)
    }

    private fun bindAmenities(
        holder: AdapterDelegateViewBindingViewHolder<AmenitiesSectionItem, ApartmentSectionBaseBinding>,
    ) {
        with(holder) {
            binding.editAmenitiesSection.isVisible = onEditClick != null
            binding.showMore.isVisible = true
            binding.showMore.paintFlags = binding.showMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.showMore.text =
                if (item.totalAmenities() == 1) {
                    context.getString(R.string.detail_show_all)
                } else {
                    context.getString(R.string.detail_show_all_amenities, item.totalAmenities().toString())
                }
        }
    }
}
