/*
 * Inflates the child-age item layout without attaching it and wraps it in a GuestChildAgeBinding
 * holding the root, the DropDown and the title text. Each child is looked up by id, and a missing
 * one throws NullPointerException naming the resource. A layout lacking either id therefore fails
 * as soon as it is inflated. The root is cast to ConstraintLayout, so any other root type throws
 * ClassCastException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.karta.R
import databinding.GuestChildAgeBinding
import io.galrerio.rentals.refactor.ui.view.DropDown
import kotlin.Function2

object GuestChildAgeViewBinder : Function2<LayoutInflater, ViewGroup, GuestChildAgeBinding> {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): GuestChildAgeBinding {
        // Inflate the item layout without attaching it to the parent
        val rootView = inflater.inflate(R.layout.adapter_guest_child_age, root, false)

        // Create the binding and initialize views
        return GuestChildAgeBinding(
            rootView as ConstraintLayout,
            ViewBindings.findChildViewById<DropDown>(rootView, R.id.child_combo_box)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.child_combo_box)),
            ViewBindings.findChildViewById<TextView>(rootView, R.id.children_title)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.children_title))
        )
    }

}
