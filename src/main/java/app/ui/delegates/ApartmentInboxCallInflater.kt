/*
 * Inflates the inbox call row and wraps it in a ChatCallItemBinding, checking first that both
 * required buttons exist.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ChatCallItemBinding
import androidx.viewbinding.ViewBindings
import com.karta.R

object ApartmentInboxCallInflater : (LayoutInflater, ViewGroup) -> ChatCallItemBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): ChatCallItemBinding {
        val view =
            inflater.inflate(R.layout.adapter_apartment_inbox_call_item, viewGroup, false)
        var id: Int
        val apartmentInboxCall =
            ViewBindings.findChildViewById<Button>(view, R.id.apartment_inbox_call.also { id = it })
        return if (apartmentInboxCall == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                id)}"
            )
        } else {
            // The message button is looked up only once the call button was found; either missing
            // view throws before any binding is built.
            val apartmentInboxMessage =
                ViewBindings.findChildViewById<Button>(view, R.id.apartment_inbox_message.also { id = it })
            if (apartmentInboxMessage == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    id)}"
                )
            } else {
                // The cast throws a ClassCastException if the layout's root is not a
                // ConstraintLayout.
                ChatCallItemBinding(
                    view as ConstraintLayout,
                    apartmentInboxCall,
                    apartmentInboxMessage
                )
            }
        }
    }
}
