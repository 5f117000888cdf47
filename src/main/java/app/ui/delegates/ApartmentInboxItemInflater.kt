/*
 * Builds the view binding for an inbox row by hand. It inflates the row layout without attaching
 * it, looks up its content and title text views, and wraps them together with the layout root. A
 * missing view fails at once with the resource name in the message, instead of surfacing later as
 * a null.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ApartmentInboxItemBinding
import com.karta.R

internal object ApartmentInboxItemInflater :
    Function2<LayoutInflater, ViewGroup, ApartmentInboxItemBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ApartmentInboxItemBinding {
        // With attachToRoot set to false the list attaches the row itself, and inflate returns the
        // layout root rather than the parent, which is what the cast below needs.
        val view = inflater.inflate(R.layout.adapter_apartment_inbox_item, parent, false)
        val header_view = view.findViewById<TextView?>(R.id.inbox_apartment_item_content)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.inbox_apartment_item_content
                    )
                }"
            )
        val header_view1 = view.findViewById<TextView?>(R.id.inbox_apartment_item_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.inbox_apartment_item_title
                    )
                }"
            )
        return ApartmentInboxItemBinding(
            view as ConstraintLayout,
            header_view,
            header_view1
        )
    }
}
