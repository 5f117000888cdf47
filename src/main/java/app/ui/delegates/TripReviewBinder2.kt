/*
 * Binds a trip review row on each call and ignores the payload list. It fills the public, private
 * and reply texts, the expectation rating and six category ratings, and the reviewer and replier
 * user views with their dates. It also sets which parts are visible. Every field is rewritten on
 * each bind, so a recycled row keeps nothing from its previous item.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import android.view.View
import app.databinding.TripReviewBinding
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class TripReviewBinder2(
    private val holder: AdapterViewHolder<TripReviewRatingItem, TripReviewBinding>,
    private val listener: TripActionHandler
) : Function1<List<*>, Unit> {

    override fun invoke(list: List<*>) {
        val item = holder.item.tripWithReviewItem
        val binding = holder.binding
        binding.tripReviewMessagePublic.text = item.reviewItem.messagePublic
        binding.tripReviewMessagePrivate.text = item.reviewItem.messagePrivate
        binding.tripReviewReplierMessage.text = item.reviewItem.replierMessage

        // The private message and its header are shown only when that message is non-empty.
        binding.tripReviewMessagePrivate.isVisible = item.reviewItem.messagePrivate.isNotEmpty()
        binding.tripReviewMessagePrivateHeader.isVisible = item.reviewItem.messagePrivate.isNotEmpty()

        // A null score, here or in any category below, is shown as a rating of 0.
        val rate = item.reviewItem.expectationScore?.toInt() ?: 0
        binding.tripReviewExpectation.setRating(rate)

        // holder.item is read when the click happens, so the callback gets whichever item is bound
        // at that moment.
        binding.tripReviewReply.setOnClickListener {
            listener.onReplyHost(holder.item)
        }
        binding.cleanRating.setRating(item.reviewItem.score?.clean?.toInt() ?: 0)
        binding.comfortRating.setRating(item.reviewItem.score?.comfort?.toInt() ?: 0)
        binding.locationRating.setRating(item.reviewItem.score?.location?.toInt() ?: 0)
        binding.valueRating.setRating(item.reviewItem.score?.value?.toInt() ?: 0)
        binding.facilitiesRating.setRating(item.reviewItem.score?.facilities?.toInt() ?: 0)
        binding.communicationRating.setRating(item.reviewItem.score?.communication?.toInt() ?: 0)

        binding.reviewer.bindUser(item.reviewItem.reviewer, false)
        binding.replier.bindUser(item.reviewItem.replier, false)

        binding.reviewer.setCustomDescription(item.getUserDescription(item.reviewItem.createdAt, holder.context))
        binding.replier.setCustomDescription(item.getUserDescription(item.reviewItem.replierCreateAt, holder.context))

        // A null or empty reply hides both the replier view and the reply text as GONE, even
        // though the text was still set above.
        val replyEmpty = item.reviewItem.replierMessage.isNullOrEmpty()
        binding.replier.visibility = if (replyEmpty) View.GONE else View.VISIBLE
        binding.tripReviewReplierMessage.visibility = if (replyEmpty) View.GONE else View.VISIBLE

        binding.tripReviewReply.isVisible = holder.item.isEnableReply
    }
}
