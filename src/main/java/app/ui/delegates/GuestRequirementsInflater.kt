/*
 * Inflates the guest requirements row and checks its required children one by one. It returns a
 * GuestRequirementsBinding when all of them exist and otherwise throws a NullPointerException that
 * names the first absent ID. The checks nest, so each later ID is reached only when every earlier
 * view was found.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.GuestRequirementsBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object GuestRequirementsInflater :
    Function2<LayoutInflater, ViewGroup, GuestRequirementsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): GuestRequirementsBinding {
        val view = inflater.inflate(
            R.layout.adapter_properties_guest_requirements,
            parent,
            false,
        )
        // The root is cast before any child lookup, so a layout whose root is not a
        // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
        val root = view as ConstraintLayout
        // Required children are looked up in turn; the first missing one is reported.
        var missingId = R.id.linearLayout
        // linearLayout must exist but is not kept; only the check box and the three text views go
        // into the binding.
        if ((ViewBindings.findChildViewById(view, R.id.linearLayout) as LinearLayout?) != null) {
            missingId = R.id.properties_guest_requirements_check_box
            val checkBox = ViewBindings.findChildViewById(view, R.id.properties_guest_requirements_check_box) as CheckBox?
            if (checkBox != null) {
                missingId = R.id.properties_guest_requirements_instant_book
                val instantBook =
                    ViewBindings.findChildViewById(view, R.id.properties_guest_requirements_instant_book) as TextView?
                if (instantBook != null) {
                    missingId = R.id.properties_guest_requirements_section_description
                    val sectionDescription =
                        ViewBindings.findChildViewById(view, R.id.properties_guest_requirements_section_description) as TextView?
                    if (sectionDescription != null) {
                        missingId = R.id.properties_guest_requirements_section_title
                        val sectionTitle =
                            ViewBindings.findChildViewById(view, R.id.properties_guest_requirements_section_title) as TextView?
                        if (sectionTitle != null) {
                            // Arguments follow the binding's constructor order: root, check box,
                            // instant book text, section description, section title.
                            return GuestRequirementsBinding(
                                root,
                                checkBox,
                                instantBook,
                                sectionDescription,
                                sectionTitle,
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
