/*
 * Inflates the apartment inbox footer layout by hand and wraps it in a ButtonBarBinding. It fails
 * fast with a NullPointerException that names the resource when a required child is absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.karta.R
import app.databinding.ButtonBarBinding

internal class ApartmentInboxFooterBinder : (LayoutInflater, ViewGroup) -> ButtonBarBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ButtonBarBinding {
        // attachToRoot is false, so the parent only supplies layout params and the view is not
        // added to it here.
        val view = layoutInflater.inflate(R.layout.adapter_apartment_inbox_footer, root, false)
        // The description and title are looked up only to check that they exist. Neither one is
        // passed to the binding.
        val footerDescription =
            ViewBindings.findChildViewById<TextView>(view, R.id.footer_description) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.footer_description
                    )
                )
            )
        // getResourceName turns the id into its full resource name so the exception message
        // identifies the view.
        val footerTitle = ViewBindings.findChildViewById<TextView>(view, R.id.footer_title) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    R.id.footer_title
                )
            )
        )
        val keepSearching =
            ViewBindings.findChildViewById<Button>(view, R.id.keep_searching) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.keep_searching
                    )
                )
            )
        // The root is cast to ConstraintLayout, so any other root type in this layout throws
        // ClassCastException here. Only the keep-searching button goes into the binding.
        return ButtonBarBinding(
            view as ConstraintLayout, keepSearching
        )
    }
}
