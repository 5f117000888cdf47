package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ReviewItem

/**
 * Passes each ReviewItem to the wrapped callback. When the callback is null, invoke does nothing.
 */
internal class ReviewItemCallbackWrapper1(
    private val reviewItemCallback: ((ReviewItem) -> Unit)?,
) : (ReviewItem) -> Unit {
    override fun invoke(item: ReviewItem) {
        reviewItemCallback?.invoke(item)
    }

}
