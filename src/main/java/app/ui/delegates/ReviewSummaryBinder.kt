/*
 * Fills the review summary header from the bound item's rating. The payload list passed in is
 * ignored. The average is shown through formatOneDecimal, and the total review count is shown
 * through a string resource.
 */
package app.ui.delegates

import app.databinding.ReviewsHeaderItemBinding
import app.media2.formatOneDecimal
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.ExpediaApartmentEntity
import com.karta.R

internal class ReviewSummaryBinder(private val holder: AdapterDelegateViewBindingViewHolder<ExpediaApartmentEntity, ReviewsHeaderItemBinding>) : (List<@kotlin.UnsafeVariance Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        holder.binding.ratingText.text = holder.item.rating.rating.formatOneDecimal()
        // getString with a format argument substitutes totalCount into the placeholder of
        // detail_reviews_header. The resource must therefore declare a matching placeholder.
        holder.binding.reviewCountText.text = holder.context.getString(R.string.detail_reviews_header, holder.item.rating.totalCount)

    }

}
