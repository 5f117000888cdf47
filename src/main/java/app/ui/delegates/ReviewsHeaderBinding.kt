/*
 * Builds the reviews header item binding by inflating its layout without attaching it to the
 * parent. It then requires the rating and title text views in that order; a missing one raises a
 * NullPointerException that names its resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ReviewsHeaderItemBinding
import com.karta.R

object ReviewsHeaderBinding : (LayoutInflater, ViewGroup) -> ReviewsHeaderItemBinding {

    override operator fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ReviewsHeaderItemBinding {
        val rootView = layoutInflater.inflate(R.layout.adapter_reviews_header_2023, root, false)
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-view check runs.
        val rootLayout = rootView as ConstraintLayout
        val rating = ViewBindings.findChildViewById<TextView>(rootView, R.id.rating)

        if (rating == null) {
            val missingId = rootView.resources.getResourceName(R.id.rating)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title)

        if (title == null) {
            val missingId = rootView.resources.getResourceName(R.id.title)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return ReviewsHeaderItemBinding(
            rating,

            title,
            rootLayout
        )
    }
}
