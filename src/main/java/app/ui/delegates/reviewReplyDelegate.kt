package app.ui.delegates

import app.ui.ReviewListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment

/**
 * The review rows of the reviews screen (a review with its reply button, ReviewReplyDelegate).
 * The reply and flag taps go to [listener]; a review's report flag does nothing where onFlagClick
 * is null.
 */
fun reviewReplyDelegate(listener: ReviewListener, onFlagClick: ((ReviewItem) -> Unit)?): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(
        ReviewsBinder,
        ReviewItemMatcher,
        { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
            holder.bind(ReviewReplyDelegate(holder.typed(), ReviewReplyActions(listener), onFlagClick))
        },
        ParentLayoutInflater
    )

/** A review row's reply and flag taps, handed to the screen's [ReviewListener] with the row's review. */
class ReviewReplyActions(private val listener: ReviewListener) : ReviewReplyListener {
    override fun openFlag(holder: AdapterDelegateViewBindingViewHolder<*, *>) =
        listener.onReviewAction((holder.item as ReviewItemWithApartment).reviewItem)

    override fun openReply(holder: AdapterDelegateViewBindingViewHolder<*, *>) =
        listener.onReplyGuest((holder.item as ReviewItemWithApartment).reviewItem)
}
