/*
 * Builds a ChatBookingRequestBinding by hand. invoke inflates chat_booking_request into parent
 * without attaching it, looks up each child view by id through find, and passes the views to the
 * binding's constructor in its parameter order. find turns a missing view into a
 * NullPointerException that names the resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.databinding.ChatBookingRequestBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.ExpandableTextView

/** Inflates a host's booking request in a chat; a missing view is named in the error. */
object ChatBookingRequestViewFactory : (LayoutInflater, ViewGroup) -> ChatBookingRequestBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ChatBookingRequestBinding {
        val view = inflater.inflate(R.layout.chat_booking_request, parent, false)
        // The root is cast to ConstraintLayout, so the layout's root must be one. The arguments
        // must keep the constructor's order, because several share a type, e.g. the three
        // ExpandableTextViews.
        return ChatBookingRequestBinding(
            view as ConstraintLayout,
            find<TextView>(view, R.id.request_text),
            find<Group>(view, R.id.host_request_btn_group),
            find<ExpandableTextView>(view, R.id.host_accept_reservation_btn),
            find<ExpandableTextView>(view, R.id.host_request_desc),
            find<ExpandableTextView>(view, R.id.host_decline_reservation_btn),
            find<TextView>(view, R.id.host_request_subject),
            find<TextView>(view, R.id.host_request_time),
            find<ImageView>(view, R.id.guest_image_user_logo),
        )
    }

    private fun <T : View> find(view: View, id: Int): T = ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
