/*
 * Builds the bind step for the similar listings header: the title shows only when item.haveSimilar
 * is true, and its text always includes item.regionTitle, even while hidden.
 */
package app.ui.delegates

import app.databinding.CardBinding
import com.karta.R
import views.setVisible as visible
import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsHeader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun SimilarListingsHeaderBinder(holder: AdapterDelegateViewBindingViewHolder<ApartmentSimilarListingsHeader, CardBinding>): Function1<List<Any>, Unit> {
    return {
        with(holder) {
            binding.similarSectionTitle.visible(item.haveSimilar)
            binding.similarSectionTitle.text = context.getString(R.string.detail_apartment_similar, item.regionTitle)
        }
    }
}
