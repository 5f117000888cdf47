/*
 * Inflates the profile payment header layout without attaching it and wraps its ConstraintLayout
 * root and message text in an InfoTextBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.InfoTextBinding
import com.karta.R

object PaymentHeaderInflater : (LayoutInflater, ViewGroup) -> InfoTextBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): InfoTextBinding {
        // attachToRoot is false so the list adds the view itself, while the parent still supplies
        // layout params.
        val view = layoutInflater.inflate(R.layout.adapter_profile_payment_header, viewGroup, false)
        // A root other than ConstraintLayout throws ClassCastException here, before the child
        // lookup runs.
        val root = view as ConstraintLayout
        // A missing profile_payment_message view throws with the resource name in the message.
        val message = ViewBindings.findChildViewById<TextView>(view, R.id.profile_payment_message)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.profile_payment_message)
            )
        // InfoTextBinding takes the message view first and the root second.
        return InfoTextBinding(
            message,
            root,
        )
    }
}
