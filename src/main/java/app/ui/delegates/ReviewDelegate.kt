/*
 * Binds one review row on each call, taking every value from the holder's ReviewItemWithApartment
 * and its reviewItem. Expedia reviews show a letter avatar built from the reviewer's name, the
 * expectation score and an optional verified label. Other reviews show the reviewer's profile, a
 * flag label and icon, and the average of the six category scores. Visibility of the rating and of
 * the reply views is decided after that branch, from the item alone.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import avatar.AvatarDrawable as LetterAvatar
import app.databinding.ReviewBinding2
import listeners.FilterClickListener
import app.listeners.ViewClickListener
import logging.AppLogger as Logger
import app.ui.ReviewListener as ReviewActions
import com.google.android.material.imageview.ShapeableImageView
import com.karta.R
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo
import app.ui.delegates.DelegateClickListener as BoundClickListener

class ReviewDelegate(
    private val reviewBinder: AdapterViewHolder<ReviewItemWithApartment, ReviewBinding2>,
    private val actions: ReviewActions?,
    private val onFlagClick: (ReviewItem?) -> Unit,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        with(this.reviewBinder) {
            // The flag callback is rebuilt on every bind from this holder and onFlagClick, so it
            // belongs to the row's current binding.
            binding.reviewView.flagCallBack = (
                ReviewItemClickAction(
                    holder = this@with,
                    listener = onFlagClick
                )
            )

            val reviewView = binding.reviewView
            val apartment = item
            val reviewItem = apartment.reviewItem
            val viewBinding = reviewView.binding
            viewBinding.reviewMessagePublic.setText(reviewItem.messagePublic)
            val replyMessage = viewBinding.replierMessage
            replyMessage.setText(reviewItem.replierMessage)
            Logger.log("review view -> ${reviewItem.score}")

            val apartmentLink = viewBinding.continueReading
            // The OR adds the underline flag and keeps any paint flags that are already set.
            apartmentLink.paintFlags = apartmentLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            val replyLink = viewBinding.continuerReadingReplier
            replyLink.paintFlags = replyLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            apartmentLink.setOnClickListener(FilterClickListener(reviewView, 18, apartment))
            replyLink.setOnClickListener(BoundClickListener(reviewView, 11, apartment))
            // Truncation is known only after layout, so this check is posted; the continue-reading
            // link appears only when the public message is cut off.
            viewBinding.reviewMessagePublic.post { apartmentLink.isVisible = viewBinding.reviewMessagePublic.isTruncated }
            // This is posted as well, so the expansion state from expandedTextReply is applied
            // after the new reply text is in place.
            replyMessage.post { if (reviewItem.expandedTextReply) replyMessage.expand() else replyMessage.collapse() }

            val flagIcon = viewBinding.flagIcon
            // The flag icon is hidden by default and only the non-Expedia branch shows it, so an
            // Expedia row never keeps a flag icon left over from an earlier bind.
            flagIcon.isVisible = false
            val ratingView = viewBinding.ratingView
            val reviewerInfo = viewBinding.reviewerView
            val expediaValidation = viewBinding.expediaValidation
            if (reviewItem.isExpedia) {
                val reviewerExpedia = reviewItem.reviewerExpedia
                if (reviewerExpedia != null) {
                    val userInfoBinding = reviewerInfo.binding
                    (userInfoBinding.userName as TextView).text = reviewerExpedia
                    val userLogo = userInfoBinding.userLogo as ShapeableImageView
                    val avatarBuilder = LetterAvatar.Builder(reviewerInfo.context)
                    avatarBuilder.label = reviewerExpedia
                    // Converts 42 dp to pixels for the screen density, for example 84 px at
                    // density 2.0.
                    avatarBuilder.size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        42.0f,
                        reviewerInfo.context.resources.displayMetrics
                    ).toInt()
                    avatarBuilder.textSize = 30
                    avatarBuilder.shape = 0
                    // Background colour is picked from the first letter of the reviewer's name
                    avatarBuilder.backgroundColor = Color.parseColor(
                        if (!reviewerExpedia.isBlank()) {
                            // The list needs at least 19 colours; for example 'A' has code 65, and
                            // 65 % 19 = 8. Blank names fall back to index 0.
                            ViewUserInfo.avatarColors[reviewerExpedia.first().code % 19]
                        } else {
                            ViewUserInfo.avatarColors[0]
                        }
                    )
                    userLogo.setImageDrawable(avatarBuilder.build())
                }

                val expectationScore = reviewItem.expectationScore
                // A null expectation score shows 0 here, but the visibility rule further down
                // hides the bar in that case.
                ratingView.rating = expectationScore ?: 0.0f

                val expediaVerified = reviewItem.expediaVerified
                if (expediaVerified.isNullOrBlank()) {
                    expediaValidation.isVisible = false
                } else {
                    // The check is case-sensitive, so "Verified review" becomes "Verified";
                    // replace removes every " review", not only the trailing one.
                    val verifiedLabel = if (expediaVerified.endsWith(" review", false)) {
                        expediaVerified.replace(" review", "")
                    } else {
                        expediaVerified
                    }
                    expediaValidation.text =
                        reviewView.context.getString(R.string.review_expedia, verifiedLabel)
                    expediaValidation.isVisible = true
                }
            } else {
                // Non-Expedia rows reuse the validation label as a flag link and show the flag
                // icon, each with its own click handler.
                expediaValidation.text = reviewView.context.getString(R.string.reviews_flag)
                expediaValidation.isVisible = true
                flagIcon.isVisible = true
                expediaValidation.setOnClickListener(ReservationClickRouter(reviewView, 22))
                flagIcon.setOnClickListener(ViewClickListener(reviewView, 14))
                reviewerInfo.bindUser(reviewItem.reviewer)
                val score = reviewItem.score
                // Category scores that sum to 24 give a rating of 4; with no score, the rating is
                // not set here.
                if (score != null) {
                    // Average of the six category scores
                    ratingView.rating = (score.clean + score.comfort + score.communication +
                        score.facilities + score.location + score.value) / 6
                }
            }

            val replierInfo = viewBinding.replierView
            replierInfo.bindUser(reviewItem.replier)
            // The reply link shows only for a non-empty reply; both null and "" hide it.
            replyLink.isVisible = !reviewItem.replierMessage.isNullOrEmpty()
            // Each user view gets a description from the item for its own date: the review's
            // creation date for the reviewer and the reply's creation date for the replier.
            reviewerInfo.setCustomDescription(
                apartment.getUserDescription(reviewItem.createdAt, reviewView.context)
            )
            replierInfo.setCustomDescription(
                apartment.getUserDescription(reviewItem.replierCreateAt, reviewView.context)
            )
            // This runs after both branches, so the rating is hidden when expectationScore is
            // null, unless a non-Expedia row was rated from score.
            ratingView.isVisible = reviewItem.expectationScore != null || (!reviewItem.isExpedia && reviewItem.score != null)

            val replyVisibility =
                if (reviewItem.replierMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            replierInfo.visibility = replyVisibility
            replyMessage.visibility = replyVisibility

            // Tapping the reviewer calls through with actions, which may be null, and with this
            // holder.
            binding.reviewView.binding.reviewerView.setOnClickListener(
                BoundClickListener(actions, 8, this@with)
            )
        }
    }
}
