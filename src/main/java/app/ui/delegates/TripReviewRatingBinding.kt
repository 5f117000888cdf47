/*
 * Inflates the trip review rating row and builds a TripReviewBinding by hand, finding each
 * required child view in a fixed order. The lookups run inside a run block. A missing view jumps
 * out with return@run to a throw that names that view, while a complete set returns the binding
 * directly from invoke. The five included layouts are passed to RecyclerDialogBinding.bind, but
 * those results are not kept.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.RecyclerDialogBinding
import app.databinding.TripReviewBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView

object TripReviewRatingBinding : (LayoutInflater, ViewGroup) -> TripReviewBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): TripReviewBinding {
        val view = layoutInflater.inflate(R.layout.adapter_review_rating_trip, root, false)
        // Id of the view currently looked up; reported if it is missing
        var id = R.id.cleanliness
        // return@run only leaves this block, so every failed lookup falls through to the throw
        // below while id still names the view that failed.
        run {
            // For example, if cleanliness and comfort exist but communication is missing, id was
            // set to communication before the failing lookup, so the message names communication.
            val cleanliness = ViewBindings.findChildViewById<ReviewStarView>(view, R.id.cleanliness) ?: return@run
            id = R.id.comfort
            val comfort = ViewBindings.findChildViewById<ReviewStarView>(view, R.id.comfort) ?: return@run
            id = R.id.communication
            val communication = ViewBindings.findChildViewById<ReviewStarView>(view, R.id.communication)
                ?: return@run
            id = R.id.facilities
            val facilities = ViewBindings.findChildViewById<ReviewStarView>(view, R.id.facilities) ?: return@run
            id = R.id.include15
            val include15 = ViewBindings.findChildViewById<View>(view, R.id.include15) ?: return@run
            // The returned binding is discarded, and include15 is not part of the final
            // TripReviewBinding.
            RecyclerDialogBinding.bind(include15)
            id = R.id.include16
            val include16 = ViewBindings.findChildViewById<View>(view, R.id.include16) ?: return@run
            RecyclerDialogBinding.bind(include16)
            id = R.id.include17
            val include17 = ViewBindings.findChildViewById<View>(view, R.id.include17) ?: return@run
            RecyclerDialogBinding.bind(include17)
            id = R.id.include18
            val include18 = ViewBindings.findChildViewById<View>(view, R.id.include18) ?: return@run
            RecyclerDialogBinding.bind(include18)
            id = R.id.include19
            val include19 = ViewBindings.findChildViewById<View>(view, R.id.include19) ?: return@run
            RecyclerDialogBinding.bind(include19)
            id = R.id.location
            val location = ViewBindings.findChildViewById<ReviewStarView>(view, R.id.location) ?: return@run
            id = R.id.trip_replier_message
            val replierMessage = ViewBindings.findChildViewById<TextView>(view, R.id.trip_replier_message)
                ?: return@run
            id = R.id.trip_replier_user_info
            val replierUserInfo = ViewBindings.findChildViewById<ViewUserInfo>(view, R.id.trip_replier_user_info)
                ?: return@run
            id = R.id.trip_review_message_private
            val privateMessage = ViewBindings.findChildViewById<TextView>(view, R.id.trip_review_message_private)
                ?: return@run
            id = R.id.trip_review_message_private_header
            val privateMessageHeader =
                ViewBindings.findChildViewById<TextView>(view, R.id.trip_review_message_private_header)
                    ?: return@run
            id = R.id.trip_review_message_public
            val publicMessage = ViewBindings.findChildViewById<TextView>(view, R.id.trip_review_message_public)
                ?: return@run
            id = R.id.trip_review_message_public_header
            // The public header is required but its view is not kept; a null here still aborts
            // with this id.
            ViewBindings.findChildViewById<TextView>(view, R.id.trip_review_message_public_header) ?: return@run
            id = R.id.trip_review_rating_total
            val totalRating = ViewBindings.findChildViewById<ReviewStarView>(view, R.id.trip_review_rating_total)
                ?: return@run
            id = R.id.trip_review_reply
            val replyButton = ViewBindings.findChildViewById<Button>(view, R.id.trip_review_reply) ?: return@run
            id = R.id.trip_review_user_info
            val reviewUserInfo = ViewBindings.findChildViewById<ViewUserInfo>(view, R.id.trip_review_user_info)
                ?: return@run
            // The cast runs before the value_of_money lookup, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            val layout = view as ConstraintLayout
            id = R.id.value_of_money
            val valueOfMoney = ViewBindings.findChildViewById<ReviewStarView>(view, R.id.value_of_money)
                ?: return@run
            // Positional arguments must match the constructor's parameter order; the include views
            // and the public message header are not passed.
            return TripReviewBinding(
                layout, cleanliness, comfort, communication, facilities, location, replierMessage,
                replierUserInfo, privateMessage, privateMessageHeader, publicMessage, totalRating, replyButton,
                reviewUserInfo, valueOfMoney
            )
        }
        // Only reached after a return@run; getResourceName turns the id of the failed lookup into
        // the resource name used in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
