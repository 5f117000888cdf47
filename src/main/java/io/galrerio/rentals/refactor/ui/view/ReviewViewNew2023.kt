/*
 * Hosts the 2023 review item layout and exposes its views through a hand-built binding, leaving
 * callers to fill them. The layout is inflated without attaching and added as this frame's only
 * child. Each required child is then looked up by ID, so a missing view stops construction with a
 * NullPointerException naming it.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.karta.R
import app.databinding.ReviewItem2023Binding

class ReviewViewNew2023 @JvmOverloads constructor(context: Context, atrs: AttributeSet? = null) :
    FrameLayout(context, atrs) {

    val binding: ReviewItem2023Binding = LayoutInflater.from(context)
        .inflate(R.layout.view_review_item_new_2023, this, false)
        .apply { addView(this) }
        .run {
            // Throws when the inflated layout lacks a required child view
            fun requireView(id: Int): View = ViewBindings.findChildViewById(this, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

            // Each cast throws if the view under that ID has another type, for example if
            // rating_view is not a RatingView.
            ReviewItem2023Binding(
                this as ConstraintLayout,
                requireView(R.id.continue_reading) as TextView,
                requireView(R.id.continuer_reading_replier) as TextView,
                requireView(R.id.expedia_validation) as TextView,
                requireView(R.id.flag_icon) as ImageView,
                requireView(R.id.rating_view) as RatingView,
                requireView(R.id.replier_message) as ExpandableTextView,
                requireView(R.id.replier_view) as ViewUserInfo2023,
                requireView(R.id.review_message_public) as ExpandableTextView,
                requireView(R.id.reviewer_view) as ViewUserInfo2023,
            )
        }

    /**
     * Public slot for a flag callback, null until a caller sets it.
     */
    var flagCallBack: (() -> Unit)? = null
}
