/*
 * Fills one amenity category row on each bind, setting the category name looked up in the item's
 * name map by the given key and the category icon resource.
 */
package app.ui.delegates

import app.databinding.HostAmenityCategoryBinding as AmenitiesCategoryBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.AmenitiesCategory

class AmenitiesCategoryDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<AmenitiesCategory,AmenitiesCategoryBinding>,
    private val key: String
): Function1<List<*>,Unit> {

    override fun invoke(payloads: List<*>) {
        // A key missing from the map shows an empty label, so a recycled row never keeps the
        // previous category's name; payloads are ignored.
        holder.binding.categoryName.text = if(holder.item.name.containsKey(key)) holder.item.name[key] else ""
        holder.binding.categoryIcon.setImageResource(holder.item.icon)
    }
}
