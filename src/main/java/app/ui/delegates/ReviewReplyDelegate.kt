/*
 * Binds a review with reply controls. The review view is filled from the item. Flag and reply taps
 * hand the whole holder to replyListener. The reply button shows only when the review allows
 * replies.
 */
package app.ui.delegates

import app.databinding.ReviewBinding3
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment

class ReviewReplyDelegate(
  private val binding: AdapterDelegateViewBindingViewHolder<ReviewItemWithApartment, ReviewBinding3>,
  private val replyListener: ReviewReplyListener,
  private val onFlagClick: ((ReviewItem) -> Unit)?
) : (List<Any>) -> Unit {

  override fun invoke(payloads: List<Any>) = binding.run {
    // With no flag handler, flagCallBack is left as it was.
    if (onFlagClick != null) {
      this.binding.reviewItemView.flagCallBack = { onFlagClick(item.reviewItem) }
    }
    this.binding.reviewItemView.bind(item)
    // Set after bind(item), this replaces any click listener that bind may have put on the flag
    // button.
    this.binding.reviewItemView.binding.flagButton.setOnClickListener { replyListener.openFlag(this) }
    this.binding.adapterReviewReply.setOnClickListener { replyListener.openReply(this) }
    this.binding.adapterReviewReply.setVisible(item.isEnableReply)
  }
}
