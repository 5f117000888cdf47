/*
 * Inflates the incoming image message layout, looks up each required child by ID and wraps the
 * root and four of those children in an IncomingImageMessageBinding. Lookups run in a fixed order,
 * and the first missing view throws a NullPointerException naming its resource, so later views are
 * not checked.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.databinding.IncomingImageMessageBinding
import com.karta.R

object IncomingImageMessageInflater : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        // With attachToRoot false, the parent only supplies layout params, and the returned view
        // is not yet a child of it.
        val view = layoutInflater.inflate(R.layout.adapter_chat_incoming_image_message, root, false)
        val messageImage = view.findViewById<ImageView>(R.id.incoming_image_message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.incoming_image_message))
        // The background view is only required to exist; the binding does not keep it.
        view.findViewById<View>(R.id.incoming_image_message_bg)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.incoming_image_message_bg))

        val messageTime = view.findViewById<TextView>(R.id.incoming_image_message_time)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.incoming_image_message_time))
        val messageText = view.findViewById<TextView>(R.id.incoming_image_text_message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.incoming_image_text_message))
        val userLogo = view.findViewById<ImageView>(R.id.incoming_image_user_logo)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.incoming_image_user_logo))
        // The root must be a ConstraintLayout; this cast runs only after all five lookups have
        // passed.
        return IncomingImageMessageBinding(
            view as ConstraintLayout,
            messageImage,
            messageTime,
            messageText,
            userLogo,
        )
    }
}
