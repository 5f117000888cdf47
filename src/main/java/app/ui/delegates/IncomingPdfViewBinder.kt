/*
 * Inflates the incoming PDF message row unattached and builds an IncomingPdfBinding from it. Six
 * children are checked in a fixed order, and id tracks the current check so a missing one is
 * reported by its resource name. imageView4 and incoming_pdf_icon must exist but are not kept in
 * the binding; the other four views go into it, and the root layout fills two of its slots.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IncomingPdfBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

internal object IncomingPdfViewBinder : Function2<LayoutInflater, ViewGroup, IncomingPdfBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): IncomingPdfBinding {
        val view = layoutInflater.inflate(R.layout.adapter_chat_incoming_pdf_message, root, false)
        // id is moved forward before each lookup, so on failure it names the first view that came
        // back null.
        var id = R.id.imageView4
        // This and the next check only test presence; the found ImageViews are discarded.
        if ((ViewBindings.findChildViewById(view, R.id.imageView4) as ImageView?) != null) {
            id = R.id.incoming_pdf_icon
            if ((ViewBindings.findChildViewById(view, R.id.incoming_pdf_icon) as ImageView?) != null) {
                id = R.id.incoming_pdf_message_time
                val messageTime = ViewBindings.findChildViewById(view, R.id.incoming_pdf_message_time) as TextView?
                if (messageTime != null) {
                    id = R.id.incoming_pdf_name
                    val name = ViewBindings.findChildViewById(view, R.id.incoming_pdf_name) as TextView?
                    if (name != null) {
                        id = R.id.incoming_pdf_text_message
                        val textMessage = ViewBindings.findChildViewById(view, R.id.incoming_pdf_text_message) as TextView?
                        if (textMessage != null) {
                            id = R.id.incoming_pdf_user_logo
                            val userLogo = ViewBindings.findChildViewById(view, R.id.incoming_pdf_user_logo) as ImageView?
                            if (userLogo != null) {
                                // The inflated root must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                val layout = view as ConstraintLayout
                                // The same layout is passed both as the root and as the last
                                // constructor argument.
                                return IncomingPdfBinding(layout, messageTime, name, textMessage, userLogo, layout)
                            }
                        }
                    }
                }
            }
        }
        // Example: if incoming_pdf_name is missing, id still equals that ID here and its resource
        // name goes into the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
