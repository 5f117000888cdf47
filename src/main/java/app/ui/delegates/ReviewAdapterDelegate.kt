/*
 * At holder creation, registers a ReviewDelegate bind step with the review store and the review
 * click callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.ReviewItem
import app.ui.ReviewListener as ReviewStore

class ReviewAdapterDelegate(
    val reviewStore: ReviewStore,
    val onReviewClick: (ReviewItem) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * The click callback is wrapped in ReviewItemCallbackWrapper before being passed on; the store
     * is passed as is.
     */
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(delegate) {
        bind(ReviewDelegate(this.typed(), reviewStore, ReviewItemCallbackWrapper(onReviewClick)))
    }
}
