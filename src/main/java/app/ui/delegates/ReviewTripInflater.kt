/*
 * Inflates the trip review row unattached and binds it. Each required child is looked up by ID in
 * order, the first absent one raises a NullPointerException carrying its resource name, and the
 * root must be a ConstraintLayout. The review star and the public-message header are only checked
 * for presence, while the private header is kept in the ReviewTripBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.ReviewTripBinding
import androidx.viewbinding.ViewBindings

object ReviewTripInflater : (LayoutInflater, ViewGroup) -> ReviewTripBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ReviewTripBinding {
        // Because attachToRoot is false, root only supplies layout params here.
        val view = layoutInflater.inflate(R.layout.adapter_review_trip, root, false)
        val apartmentName = ViewBindings.findChildViewById(view, R.id.apartment_name) as TextView?
            ?: throw missingView(view, R.id.apartment_name)
        val country = ViewBindings.findChildViewById(view, R.id.country) as TextView?
            ?: throw missingView(view, R.id.country)
        val dateText = ViewBindings.findChildViewById(view, R.id.date_text) as TextView?
            ?: throw missingView(view, R.id.date_text)
        ViewBindings.findChildViewById(view, R.id.review_star) as ImageView?
            ?: throw missingView(view, R.id.review_star)
        val tripImage = ViewBindings.findChildViewById(view, R.id.trip_image) as ImageView?
            ?: throw missingView(view, R.id.trip_image)
        val messagePrivate = ViewBindings.findChildViewById(view, R.id.trip_review_message_private) as TextView?
            ?: throw missingView(view, R.id.trip_review_message_private)
        val messagePrivateHeader =
            ViewBindings.findChildViewById(view, R.id.trip_review_message_private_header) as TextView?
                ?: throw missingView(view, R.id.trip_review_message_private_header)
        val messagePublic = ViewBindings.findChildViewById(view, R.id.trip_review_message_public) as TextView?
            ?: throw missingView(view, R.id.trip_review_message_public)
        ViewBindings.findChildViewById(view, R.id.trip_review_message_public_header) as TextView?
            ?: throw missingView(view, R.id.trip_review_message_public_header)
        val reviewRate = ViewBindings.findChildViewById(view, R.id.trip_review_rate) as TextView?
            ?: throw missingView(view, R.id.trip_review_rate)
        // Argument order must match ReviewTripBinding's constructor. apartmentName, country and
        // dateText are all TextViews, as are the three message fields and the rate, so a swap
        // compiles but shows text in the wrong place.
        return ReviewTripBinding(
            view as ConstraintLayout, apartmentName, country, dateText, tripImage,
            messagePrivate, messagePrivateHeader, messagePublic, reviewRate
        )
    }

    /**
     * Resolves the numeric ID to its resource name for the message, and throws
     * Resources.NotFoundException if the ID is unknown.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
