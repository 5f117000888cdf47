/*
 * Click action that takes the ReviewItem out of the holder's ReviewItemWithApartment and hands it
 * to onItemClick.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment
import app.databinding.ReviewBinding3
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ReviewItemClickAction2(
    private val binding: AdapterViewHolder<ReviewItemWithApartment, ReviewBinding3>,
    private val onItemClick: (ReviewItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The item is read when the action runs, so a rebound holder reports its new review.
        val reviewItem = binding.item.reviewItem
        onItemClick(reviewItem)
    }
}
