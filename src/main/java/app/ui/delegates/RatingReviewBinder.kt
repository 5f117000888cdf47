/*
 * Sets up a review row's holder. The rating and review buttons both call onRatingClick with the
 * row item's rating entity, and an ApartmentReviewBinder holding onReviewClick is registered as
 * the bind callback.
 */
package app.ui.delegates

import app.databinding.ApartmentReviewsBinding as ApartmentReviewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem

class RatingReviewBinder(
    val onRatingClick: (RatingApartmentEntity) -> Unit,
    val onReviewClick: (ReviewItem) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>): Unit = with(holder) {
        val binder = ApartmentReviewBinder(holder.typed(), onReviewClick)
        // This cast, and the item casts in the listeners, throw ClassCastException if the holder
        // carries another binding or item type.
        val itemBinding = binding as ApartmentReviewBinding
        // The item is read at click time: the row's ApartmentReviewItem, whose rating opens the reviews.
        itemBinding.ratingButton.setOnClickListener { onRatingClick((item as ApartmentReviewItem).ratingApartmentEntity) }
        itemBinding.reviewButton.setOnClickListener { onRatingClick((item as ApartmentReviewItem).ratingApartmentEntity) }
        bind(binder)
    }
}
