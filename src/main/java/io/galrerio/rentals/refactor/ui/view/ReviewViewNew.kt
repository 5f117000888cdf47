/*
 * Shows one review: reviewer and replier headers, public and private messages, a numeric rate with
 * its icon, a verification line and flag controls. The item layout is inflated once, added as this
 * frame's only child and wrapped in a binding built by hand. Click listeners then go on the flag
 * text and icon. bind fills every field from a ReviewItemWithApartment, taking the reviewer avatar
 * and rate from different sources for Expedia reviews and for the rest. It sets each view's
 * visibility in both directions, so binding the same view again replaces what the previous call
 * showed.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import avatar.AvatarDrawable
import androidx.viewbinding.ViewBindings
import com.karta.R
import app.databinding.ReviewItemBinding
import views.setVisible
import app.media2.formatOneDecimal
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment
import app.listeners.ClickRouter
import app.listeners.ViewClickHandler
import logging.AppLogger

class ReviewViewNew @JvmOverloads constructor(context: Context, atrs: AttributeSet? = null) :
    FrameLayout(context, atrs) {

    /**
     * Inflating without attaching and then calling addView places the layout under this frame. The
     * call still returns the layout's own root, which the binding needs.
     */
    val binding: ReviewItemBinding = LayoutInflater.from(context)
        .inflate(R.layout.view_review_item_new, this, false).apply { addView(this) }.run {
            // Throws when the inflated layout lacks a required child view
            fun requireView(id: Int): View = ViewBindings.findChildViewById(this, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

            // Each cast throws ClassCastException if the layout declares that ID with a different
            // view type.
            ReviewItemBinding(
                this as ConstraintLayout,
                requireView(R.id.expedia_validation) as TextView,
                requireView(R.id.flag_icon) as ImageView,
                requireView(R.id.flag_text) as TextView,
                requireView(R.id.replier_message) as TextView,
                requireView(R.id.replier_view) as ViewUserInfo,
                requireView(R.id.review_message_private) as TextView,
                requireView(R.id.review_message_private_header) as TextView,
                requireView(R.id.review_message_public) as TextView,
                requireView(R.id.review_message_public_header) as TextView,
                requireView(R.id.review_rate) as TextView,
                requireView(R.id.review_rate_im) as ImageView,
                requireView(R.id.reviewer_view) as ViewUserInfo,
            )
        }


    /**
     * bind checks only whether this is null. Set it before bind, or the flag icon and text stay
     * hidden.
     */
    var flagCallBack: (() -> Unit)? = null

    init {
        binding.flagText.setOnClickListener(ViewClickHandler(this, 11))

        binding.flagIcon.setOnClickListener(ClickRouter(this, 14))
    }

    fun bind(review: ReviewItemWithApartment) {
        val reviewItem = review.reviewItem

        with(binding) {
            reviewMessagePublic.text = reviewItem.messagePublic
            val reviewMessagePrivate = reviewItem.messagePrivate
            reviewMessagePrivateText.text = reviewMessagePrivate
            val replierText = reviewItem.replierMessage
            replierMessage.text = replierText
            AppLogger.log("review view -> " + reviewItem.score)

            if (reviewItem.isExpedia) {
                // Expedia reviewers get a generated avatar with their name
                reviewItem.reviewerExpedia?.let { reviewerName ->
                    val userBinding = reviewerView.binding
                    (userBinding.nameText as TextView).text = reviewerName
                    val avatarImage = userBinding.avatarImage as ImageView
                    val avatarBuilder = AvatarDrawable.Builder(reviewerView.context)
                    avatarBuilder.text = reviewerName
                    avatarBuilder.size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 42f, reviewerView.context.resources.displayMetrics
                    ).toInt()
                    avatarBuilder.textSize = 30
                    avatarBuilder.shape = 1
                    // The first letter's code, by remainder 19, picks the entry in ViewUserInfo.avatarColors (an empty name the first).
                    val colorIndex = (reviewerName.firstOrNull()?.code ?: 0) % 19
                    // For the name Ana, 'A' has code 65 and 65 % 19 is 8, so entry 8 is used.
                    // avatarColors needs at least 19 entries for every possible index to exist.
                    avatarBuilder.backgroundColor = Color.parseColor(ViewUserInfo.avatarColors[colorIndex])
                    avatarImage.setImageDrawable(avatarBuilder.build())
                }

                // A null expectation score sets null text, which clears the field.
                reviewRate.text = reviewItem.expectationScore?.formatOneDecimal()
                val expediaValidationText = reviewItem.expediaVerified

                if (expediaValidationText.isNullOrBlank()) {
                    expediaValidation.setVisible(false)
                } else {
                    // Every occurrence of " review" is removed before formatting, so "5 review"
                    // becomes "5".
                    val valueText =
                        if (expediaValidationText.contains(" review"))
                            expediaValidationText.replace(" review", "") else
                            expediaValidationText
                    expediaValidation.text = context.getString(
                        R.string.review_expedia, valueText
                    )
                    expediaValidation.setVisible(true)
                }
            } else {
                expediaValidation.setVisible(false)
                // Non-Expedia reviewers use the regular user header instead of a generated avatar.
                reviewerView.bindUser(reviewItem.reviewer, false)
                reviewItem.score?.let {

                    // A plain mean of the six sub-scores: sub-scores summing to 24 give 4.
                    val expectationNumber =
                        (
                                it.clean + it.comfort + it.communication + it.facilities + it.location + it.value
                                ) / 6

                    reviewRate.text = expectationNumber.formatOneDecimal()

                } ?: run {
                    // Reached only when score is null. The expectation score stands in and may
                    // itself be null.
                    reviewRate.text = reviewItem.expectationScore?.formatOneDecimal()
                }
            }

            // The replier is bound in both branches. Its visibility is decided further down from
            // the reply text.
            replierView.bindUser(reviewItem.replier, false)

            reviewerView.setCustomDescription(review.getUserDescription(reviewItem.createdAt, context))
            replierView.setCustomDescription(review.getUserDescription(reviewItem.replierCreateAt, context))

            // Shown whenever a value filled the text: the expectation score, or a non-Expedia review's scores.
            val rated = reviewItem.expectationScore != null || (!reviewItem.isExpedia && reviewItem.score != null)
            reviewRate.setVisible(rated)

            // Uses the same flag as the rate text, so the icon and rate are shown or hidden
            // together.
            reviewRateIm.setVisible(rated)

            // The private block needs both non-empty text and a review not marked public-only. Its
            // header follows the text.
            if (reviewMessagePrivate.isNotEmpty() && !reviewItem.onlyPublicMessage) {
                reviewMessagePrivateText.visibility = VISIBLE
                reviewMessagePrivateHeader.visibility = VISIBLE
            } else {
                reviewMessagePrivateText.visibility = GONE
                reviewMessagePrivateHeader.visibility = GONE
            }
            // Missing reply text hides the replier header too, even though it was bound above.
            if (replierText.isNullOrEmpty()) {
                replierView.visibility = GONE
                replierMessage.visibility = GONE
            } else {
                replierView.visibility = VISIBLE
                replierMessage.visibility = VISIBLE
            }

            val reviewFlag = flagCallBack
            val reviewFlagText = flagText
            val flagIcon = flagIcon
            val isFlag = reviewItem.isFlag
            AppLogger.log("flagcallback -> $reviewFlag   remove = false  flag = $isFlag")

            // The flag icon and text appear only when a callback is set and the review is flagged.
            if (reviewFlag != null) {
                flagIcon.setVisible(reviewItem.isFlag)
                val state = reviewItem.isFlag
                reviewFlagText.setVisible(state)
            } else {
                flagIcon.setVisible(false)
                reviewFlagText.setVisible(false)
            }

            // Public-only reviews show their message without the public header.
            if (reviewItem.onlyPublicMessage) {
                reviewMessagePublicHeader.visibility = GONE
            } else {
                reviewMessagePublicHeader.visibility = VISIBLE
            }
        }
    }

}
