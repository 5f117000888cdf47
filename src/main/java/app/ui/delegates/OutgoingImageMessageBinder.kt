/*
 * Builds the view binding for an outgoing chat image message by hand. It inflates the layout
 * without attaching it, then looks up each required child by id and throws a NullPointerException
 * naming the missing resource. Finally it wraps the root and children in
 * OutgoingImageMessageBinding. Every lookup must succeed before the binding is created, so a
 * layout that drops one of these ids fails as soon as it is inflated rather than when a message is
 * bound.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.karta.R
import app.databinding.OutgoingImageMessageBinding

internal object OutgoingImageMessageBinder : (LayoutInflater, ViewGroup) -> OutgoingImageMessageBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): OutgoingImageMessageBinding {
        // attachToRoot is false: the parent provides layout params, but the view is not added to
        // it here.
        val view = layoutInflater.inflate(R.layout.adapter_chat_outgoing_image_message, root, false)
        val outgoingImageMessage =
            ViewBindings.findChildViewById<ImageView>(view, R.id.outgoing_image_message) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.outgoing_image_message
                    )
                )
            )
        // The background view is only checked for presence and is not passed to the binding.
        val outgoingImageMessageBg = ViewBindings.findChildViewById<View>(view, R.id.outgoing_image_message_bg)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.outgoing_image_message_bg)))
        val outgoingImageMessageTime =
            ViewBindings.findChildViewById<TextView>(view, R.id.outgoing_image_message_time) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.outgoing_image_message_time
                    )
                )
            )
        val outgoingImageTextMessage =
            ViewBindings.findChildViewById<TextView>(view, R.id.outgoing_image_text_message) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.outgoing_image_text_message
                    )
                )
            )
        val outgoingImageUserLogo =
            ViewBindings.findChildViewById<ImageView>(view, R.id.outgoing_image_user_logo) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.outgoing_image_user_logo
                    )
                )
            )
        // The root is cast to ConstraintLayout. The arguments go in the order image, time, text
        // and user logo, which must match the binding's constructor.
        return OutgoingImageMessageBinding(
            view as ConstraintLayout, outgoingImageMessage,
            outgoingImageMessageTime, outgoingImageTextMessage, outgoingImageUserLogo
        )
    }
}
