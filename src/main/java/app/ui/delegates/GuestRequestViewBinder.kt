/*
 * Inflates the guest booking request message row without attaching it to the parent and wraps its
 * four required children in a GuestRequestMessageBinding. The children are looked up one after
 * another, and id always names the lookup being attempted, so when any lookup returns null the
 * thrown error names exactly that view's resource. Only when the action button, description, time
 * and title all exist is a binding returned.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.GuestRequestMessageBinding
import com.google.android.material.button.MaterialButton
import com.karta.R
import androidx.viewbinding.ViewBindings

internal object GuestRequestViewBinder : Function2<LayoutInflater, ViewGroup, GuestRequestMessageBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): GuestRequestMessageBinding {
        val view = layoutInflater.inflate(R.layout.adapter_chat_guest_booking_request_message, root, false)
        // id is updated before each lookup; after a failed check it still holds the ID of the view
        // that was missing.
        var id = R.id.guest_request_action_button
        // A child that exists but has another type fails this nullable cast with
        // ClassCastException rather than reaching the null check.
        val actionButton = ViewBindings.findChildViewById(view, R.id.guest_request_action_button) as MaterialButton?
        if (actionButton != null) {
            id = R.id.guest_request_desc
            val description = ViewBindings.findChildViewById(view, R.id.guest_request_desc) as TextView?
            if (description != null) {
                id = R.id.guest_request_time
                val time = ViewBindings.findChildViewById(view, R.id.guest_request_time) as TextView?
                if (time != null) {
                    id = R.id.guest_request_title
                    val title = ViewBindings.findChildViewById(view, R.id.guest_request_title) as TextView?
                    if (title != null) {
                        // The root view must be a ConstraintLayout or this cast throws.
                        return GuestRequestMessageBinding(view as ConstraintLayout, actionButton, description, time, title)
                    }
                }
            }
        }
        // Example: if the time view is absent, id stays at guest_request_time and its resource
        // name ends up in the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
