/*
 * Inflates the system text message row without attaching it and binds its text view. A missing
 * text view throws NullPointerException with the ID's resource name. The root is cast to
 * ConstraintLayout only after that check.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.SimpleTextBinding
import com.karta.R

val systemTextMessageBinder: Function2<LayoutInflater, ViewGroup, SimpleTextBinding> =
    { layoutInflater, root ->
        val view = layoutInflater.inflate(R.layout.adapter_chat_system_text_message, root, false)
        val systemTextMessage = ViewBindings.findChildViewById<TextView>(view, R.id.system_text_message)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.system_text_message)
            )
        SimpleTextBinding(view as ConstraintLayout, systemTextMessage)
    }
