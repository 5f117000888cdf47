/*
 * Inflates the profile sessions footer and returns a ButtonRootBinding that holds the root and the
 * log-out-all button.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ButtonRootBinding
import androidx.viewbinding.ViewBindings
import com.karta.R

object ProfileSessionsFooterInflater : (LayoutInflater, ViewGroup) -> ButtonRootBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ButtonRootBinding {
        val view = inflater.inflate(R.layout.adapter_profile_sessions_footer, parent, false)

        // A missing view throws a NullPointerException naming its resource ID.
        val buttonLayout = ViewBindings.findChildViewById<Button>(view, R.id.adapter_profile_sessions_logout_all)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.adapter_profile_sessions_logout_all)}")

        // The title view must exist for inflation to succeed, though only the root and the button
        // go into the binding.
        ViewBindings.findChildViewById<TextView>(view, R.id.adapter_profile_sessions_title)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.adapter_profile_sessions_title)}")

        // Throws a ClassCastException if the root is not a ConstraintLayout.
        return ButtonRootBinding(view as ConstraintLayout, buttonLayout)
    }
}
