/*
 * Inflates the booking request row and builds its view binding by hand. It looks up the accept
 * button and then the decline button, and throws if either is missing.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ChatApartmentAcceptDeclineBinding
import com.google.android.material.button.MaterialButton
import com.karta.R

object BookingRequestItemInflater : (LayoutInflater, ViewGroup) -> ChatApartmentAcceptDeclineBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ChatApartmentAcceptDeclineBinding {
        val view = layoutInflater.inflate(R.layout.adapter_apartment_inbox_request_booking_item, root, false)
        // id tracks the view being looked up, so the exception names the first missing one; for
        // example, if accept is found but decline is not, id is decline_reservation_btn.
        var id = R.id.accept_reservation_btn
        val acceptButton = ViewBindings.findChildViewById<Button>(view, R.id.accept_reservation_btn)
        if (acceptButton != null) {
            id = R.id.decline_reservation_btn
            val declineButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.decline_reservation_btn)
            if (declineButton != null) {
                // The root is cast to ConstraintLayout; any other root type throws
                // ClassCastException.
                return ChatApartmentAcceptDeclineBinding(view as ConstraintLayout, acceptButton, declineButton)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
