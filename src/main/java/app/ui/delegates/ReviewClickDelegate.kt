package app.ui.delegates

import app.databinding.AdapterReviewItemBinding
import io.galrerio.rentals.refactor.data.review.ReviewItem
import jd.b_2

class ReviewClickDelegate(
    private val reviewBinder: DelegateListener,
    private val onReviewClick: ((ReviewItem) -> Unit)
) : Function1<b_2<ReviewItem, AdapterReviewItemBinding>, Unit> {

    /**
     * Every ReviewReplyDelegate created here gets the same DelegateListener and the same review
     * click callback.
     */
    override fun invoke(adapter: b_2<ReviewItem, AdapterReviewItemBinding>) {
        adapter.r(ReviewReplyDelegate(adapter, reviewBinder, onReviewClick))
    }
}
