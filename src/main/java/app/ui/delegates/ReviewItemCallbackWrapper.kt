package app.ui.delegates

import app.ui.ReviewListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.ReviewItem

/** A review callback that ignores a missing review (the row's flag action hands a ReviewItem?). */
class ReviewItemCallbackWrapper(private val onReviewClick: (ReviewItem) -> Unit) : (ReviewItem?) -> Unit {
    override fun invoke(item: ReviewItem?) {
        item?.let(onReviewClick)
    }
}

/**
 * ReviewAdapterDelegate's setup for a review list without a [ReviewListener] (the listing's review
 * row): each holder is bound by a ReviewDelegate.
 */
class ReviewItemDelegateInitializer(
    private val listener: ReviewListener?,
    private val onFlagClick: (ReviewItem?) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(ReviewDelegate(holder.typed(), listener, onFlagClick))
    }
}
