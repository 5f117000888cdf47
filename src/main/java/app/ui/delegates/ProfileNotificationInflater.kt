/*
 * Inflates a profile notification row without attaching it and wraps its container, message and
 * title in a ProfileNotificationBinding. Unlike the amenities, booking and transaction inflaters,
 * this one casts the root to ConstraintLayout before any lookup, so a wrong root type fails first
 * with ClassCastException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.ProfileNotificationBinding
import androidx.viewbinding.ViewBindings

object ProfileNotificationInflater : Function2<LayoutInflater, ViewGroup, ProfileNotificationBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileNotificationBinding = inflater.inflate(
        R.layout.adapter_profile_notification_list,
        parent,
        false
    ).let { view ->
        val root = view as ConstraintLayout
        // Resolve every required child; the id of the first missing one is reported
        var id = R.id.adapter_profile_notifications_container
        // Children are checked in the order container, message, title, and the first absent one
        // ends the chain. For example, a missing message leaves id at
        // adapter_profile_notifications_message for the error.
        val container = ViewBindings.findChildViewById(view, R.id.adapter_profile_notifications_container) as LinearLayout?
        if (container != null) {
            id = R.id.adapter_profile_notifications_message
            val message = ViewBindings.findChildViewById(view, R.id.adapter_profile_notifications_message) as TextView?
            if (message != null) {
                id = R.id.adapter_profile_notifications_title
                val title = ViewBindings.findChildViewById(view, R.id.adapter_profile_notifications_title) as TextView?
                if (title != null) {
                    return@let ProfileNotificationBinding(root, container, message, title)
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id into its
        // package-qualified name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
