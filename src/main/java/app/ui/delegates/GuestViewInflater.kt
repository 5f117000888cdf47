/*
 * Inflates the guest row layout and builds its binding by hand, looking up the two name fields and
 * their containers in a fixed order.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AdapterGuestViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import com.karta.R.id as ViewIds
import androidx.viewbinding.ViewBindings

object GuestViewInflater : Function2<LayoutInflater, ViewGroup, AdapterGuestViewBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): AdapterGuestViewBinding {
        // attachToRoot is false, so the returned row has no parent yet and the parent only
        // supplies layout params.
        val view = p1.inflate(R.layout.adapter_guest_view, p2, false)
        // Tracks the id reported when a required child view is absent
        var missingId = ViewIds.first_name
        val firstName = ViewBindings.findChildViewById(view, ViewIds.first_name) as TextInputEditText?
        if (firstName != null) {
            // missingId moves to each id before that id is searched, so the error names the first
            // absent view; for example, with first_name present but its container missing, the
            // message names first_name_container.
            missingId = ViewIds.first_name_container
            val firstNameContainer =
                ViewBindings.findChildViewById(view, ViewIds.first_name_container) as TextInputLayout?
            if (firstNameContainer != null) {
                missingId = ViewIds.last_name
                val lastName = ViewBindings.findChildViewById(view, ViewIds.last_name) as TextInputEditText?
                if (lastName != null) {
                    missingId = ViewIds.last_name_container
                    val lastNameContainer =
                        ViewBindings.findChildViewById(view, ViewIds.last_name_container) as TextInputLayout?
                    if (lastNameContainer != null) {
                        // The root cast requires the layout's root to be a ConstraintLayout; any
                        // other root throws ClassCastException instead of the missing-view error.
                        return AdapterGuestViewBinding(
                            view as ConstraintLayout,
                            firstName,
                            firstNameContainer,
                            lastName,
                            lastNameContainer
                        )
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id held in
        // missingId into its package:type/name string for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
