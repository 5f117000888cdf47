/*
 * Inflates the outgoing PDF chat row unattached and builds OutgoingPdfMessageBinding from it by
 * hand. Six children are checked in a fixed order, and only four of them become fields. missingId
 * is advanced before each lookup, so the exception names the first child not found.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import databinding.OutgoingPdfMessageBinding
import androidx.viewbinding.ViewBindings

val OutgoingPdfMessageBindingFactory = { inflater: LayoutInflater, parent: ViewGroup ->
    val rootView = inflater.inflate(R.layout.adapter_chat_outgoing_pdf_message, parent, false)
    rootView.run {
        // Starts at the first required id, so a missing icon is reported even though the icon is
        // never stored.
        var missingId = R.id.outgoing_pdf_icon
        // The icon and the container are required but not kept in the binding
        if (ViewBindings.findChildViewById(this, R.id.outgoing_pdf_icon) as ImageView? != null) {
            missingId = R.id.outgoing_pdf_linear
            if (ViewBindings.findChildViewById(this, R.id.outgoing_pdf_linear) as LinearLayout? != null) {
                missingId = R.id.outgoing_pdf_message_time
                val outgoingPdfMessageTime =
                    ViewBindings.findChildViewById(this, R.id.outgoing_pdf_message_time) as TextView?
                if (outgoingPdfMessageTime != null) {
                    missingId = R.id.outgoing_pdf_name
                    val outgoingPdfName = ViewBindings.findChildViewById(this, R.id.outgoing_pdf_name) as TextView?
                    if (outgoingPdfName != null) {
                        missingId = R.id.outgoing_pdf_text_message
                        val outgoingPdfTextMessage =
                            ViewBindings.findChildViewById(this, R.id.outgoing_pdf_text_message) as TextView?
                        if (outgoingPdfTextMessage != null) {
                            missingId = R.id.outgoing_pdf_user_logo
                            val outgoingPdfUserLogo =
                                ViewBindings.findChildViewById(this, R.id.outgoing_pdf_user_logo) as ImageView?
                            if (outgoingPdfUserLogo != null) {
                                // The root view is passed twice: once cast to ConstraintLayout as
                                // root, and once as rootLayout. A root of another type makes the
                                // cast throw.
                                return@run OutgoingPdfMessageBinding(
                                    root = rootView as ConstraintLayout,
                                    outgoingPdfMessageTime = outgoingPdfMessageTime,
                                    outgoingPdfName = outgoingPdfName,
                                    outgoingPdfTextMessage = outgoingPdfTextMessage,
                                    outgoingPdfUserLogo = outgoingPdfUserLogo,
                                    rootLayout = rootView,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null. For example, if the name view is
        // absent, missingId is outgoing_pdf_name, because it was set just after the time view was
        // found.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}
