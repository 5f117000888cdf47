package app.ui.delegates

import app.databinding.CardBinding
import com.karta.R
import extensions.visible
import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsHeader
import jd.b_2

fun SimilarListingsHeaderBinder(holder: b_2<ApartmentSimilarListingsHeader, CardBinding>): Function1<List<Any>, Unit> {
    return {
        with(holder) {
            // The title text is still set when haveSimilar hides it, so it is ready if shown
            // later.
            z.similarSectionTitle.visible(s().haveSimilar)
            z.similarSectionTitle.text = v.getString(R.string.detail_apartment_similar, s().regionTitle)
        }
    }
}
