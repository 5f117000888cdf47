/*
 * Inflates the add-method properties row and builds a DualLayoutBinding from the root
 * ConstraintLayout and the inner method constraint layout. Both properties_add_method_constraint
 * and properties_add_method_text must be present, but only the constraint is kept in the binding,
 * and the text view is only checked.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.DualLayoutBinding
import com.karta.R

object PropertiesAddMethodInflater : (LayoutInflater, ViewGroup) -> DualLayoutBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): DualLayoutBinding {
        val view = layoutInflater.inflate(R.layout.adapter_properties_listed_add, root, false)
        val layout = view as ConstraintLayout
        // missingId starts at the constraint ID and moves to the text ID once the constraint is
        // found, so the thrown message names the first view that is absent.
        var missingId = R.id.properties_add_method_constraint
        val methodConstraint = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.properties_add_method_constraint)
        if (methodConstraint != null) {
            missingId = R.id.properties_add_method_text
            if (ViewBindings.findChildViewById<TextView>(view, R.id.properties_add_method_text) != null) {
                return DualLayoutBinding(layout, methodConstraint)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
