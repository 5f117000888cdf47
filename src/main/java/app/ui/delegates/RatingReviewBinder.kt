package app.ui.delegates

import app.databinding.ApartmentReviewsBinding as ApartmentReviewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem

class RatingReviewBinder(
    val onRatingClick: (RatingApartmentEntity) -> Unit,
    val onReviewClick: (ReviewItem) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>): Unit = with(holder) {
        val binder = ApartmentReviewBinder(holder.typed(), onReviewClick)
        // Throws ClassCastException if the holder uses another binding type.
        val itemBinding = binding as ApartmentReviewBinding
        // The item is read at click time, so the cast applies to whatever item is bound then.
        itemBinding.ratingButton.setOnClickListener { onRatingClick(item as RatingApartmentEntity) }
        itemBinding.reviewButton.setOnClickListener { onRatingClick(item as RatingApartmentEntity) }
        bind(binder)
    }
}
