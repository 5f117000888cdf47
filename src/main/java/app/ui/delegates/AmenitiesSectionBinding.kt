/*
 * Binds a listing's amenities section on each bind: a nested list shows the first content group's
 * items, the edit button shows only when an edit action is given, and an underlined link shows the
 * amenity count.
 */
package app.ui.delegates

import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import databinding.AmenitiesSectionBinding as AmenitiesSectionViewBinding
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import kotlin.Function0
import kotlin.Function1
import views.setVisible
import app.ui.delegates.DelegateAdapterFactory as AmenitiesAdapterInitializer

class AmenitiesSectionBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<AmenitiesSectionItem, AmenitiesSectionViewBinding>,
    private val editAction: (() -> Unit)?
) : Function1<List<Any>, Unit> {
override fun invoke(payloads: List<Any>) {
// Built on first access; the list and setItems both read this one instance.
val delegatingAdapter = lazy(AmenitiesAdapterInitializer)
val binding = holder.binding

binding.apply {
    list.apply {
        adapter = delegatingAdapter.value
        layoutManager = LinearLayoutManager(context)
    }
    delegatingAdapter.value.setItems(holder.item.content().first().items)
    editAmenitiesSection.setVisible(editAction != null)
    showMore.apply {
        setVisible(true)
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        text = with(holder.item) {
            // A count of 1 uses the plain show-all text; any other count, 0 included, fills the
            // amenities string, so 12 shows "12".
            if (totalAmenities() == 1) holder.context.getString(R.string.detail_show_all) else holder.context.getString(
                R.string.detail_show_all_amenities,
                totalAmenities().toString()
            )
        }
    }
}
}
}
