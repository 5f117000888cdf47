/*
 * Builds the reviews binding by hand. It inflates the layout, looks up each listed child by id,
 * and throws if any of them is missing. The ids are checked in a fixed order, so the error names
 * the first missing one. The binding is created only after every lookup has returned a view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ApartmentReviewsBinding
import com.karta.R

object ApartmentReviewsInflater2 : (LayoutInflater, ViewGroup) -> ApartmentReviewsBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentReviewsBinding {
        // attachToRoot is false: the parent supplies layout parameters and the RecyclerView adds
        // the view.
        val rootView = layoutInflater.inflate(R.layout.adapter_apartment_details_reviews2023, root, false)
        val constraint = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraint)
        val divider = ViewBindings.findChildViewById<View>(rootView, R.id.divider)
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView)
        val rating = ViewBindings.findChildViewById<TextView>(rootView, R.id.rating)
        val sectionList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.section_list)
        val showMore = ViewBindings.findChildViewById<TextView>(rootView, R.id.show_more)
        val showMore2 = ViewBindings.findChildViewById<TextView>(rootView, R.id.show_more2)
        val textTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_title)

        // First required view that could not be found, in layout order
        var missingId: Int? = null
        // Only the first null match sets missingId. If divider and rating are both absent, the
        // message names divider.
        when {
            constraint == null -> missingId = R.id.constraint
            divider == null -> missingId = R.id.divider
            imageView == null -> missingId = R.id.imageView
            rating == null -> missingId = R.id.rating
            sectionList == null -> missingId = R.id.section_list
            showMore == null -> missingId = R.id.show_more
            showMore2 == null -> missingId = R.id.show_more2
            textTitle == null -> missingId = R.id.text_title
        }
        // The non-null assertions hold because missingId stays null only when no lookup returned
        // null. The root view must be a ConstraintLayout, or the cast throws.
        return if (missingId == null) ApartmentReviewsBinding(
                rootView as ConstraintLayout, constraint!!,
                rating!!, sectionList!!,
                showMore!!, showMore2!!)
        else throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }
}
