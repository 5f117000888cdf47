/*
 * Inflates the child-age row of the guest filter and binds it to a ChildAgeBinding. invoke
 * inflates the layout without attaching it and hands the root to bind. bind requires three
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ChildAgeBinding
import com.karta.R

object SearchFilterGuestInflater : ((LayoutInflater, ViewGroup) -> ChildAgeBinding) {
    override operator fun invoke(
            layoutInflater: LayoutInflater,
            root: ViewGroup
                              ): ChildAgeBinding {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the row.
        val view = layoutInflater.inflate(R.layout
                                                  .adapter_search_filter_guest_children, root, false)
        return bind(view)
    }

    fun bind(rootView: View): ChildAgeBinding {
        val view = rootView
        // id is reassigned for each lookup, so the message names the id that failed; the lookup
        // order is close, then empty_item, then value.
        var id = R.id.close
        val close = ViewBindings.findChildViewById<ImageView>(view, id)
        if (close == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        id = R.id.empty_item
        val emptyItem = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (emptyItem == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        id = R.id.value
        val value = ViewBindings.findChildViewById<TextView>(view, id)
        if (value == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The constructor takes close, value and emptyItem in that order, which differs from the
        // lookup order; the root must be a FrameLayout or the cast throws.
        return ChildAgeBinding(view as FrameLayout,
                                             close,
                                             value,
                                             emptyItem)
    }
}
