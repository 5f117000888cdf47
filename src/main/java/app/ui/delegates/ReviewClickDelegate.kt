/*
 * Setup callback for review rows: each view holder gets a new ReviewReplyDelegate built from the
 * holder, the shared DelegateListener and the click callback, registered as its bind step.
 */
package app.ui.delegates

import app.databinding.AdapterReviewItemBinding
import io.galrerio.rentals.refactor.data.review.ReviewItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ReviewClickDelegate(
    private val reviewBinder: DelegateListener,
    private val onReviewClick: ((ReviewItem) -> Unit)
) : Function1<AdapterDelegateViewBindingViewHolder<ReviewItem, AdapterReviewItemBinding>, Unit> {

    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<ReviewItem, AdapterReviewItemBinding>) {
        adapter.bind(ReviewReplyDelegate(adapter, reviewBinder, onReviewClick))
    }
}
