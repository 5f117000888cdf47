/*
 * Inflates the filter multi-select row layout without the generated inflate helper and wraps it in
 * a FrameTitleBinding. The layout root must be a FrameLayout, or the cast throws, and it must
 * contain the filter_select_item text view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.FrameTitleBinding
import com.karta.R

object FilterSelectItemInflater : (LayoutInflater, ViewGroup) -> FrameTitleBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): FrameTitleBinding {
        val view = layoutInflater.inflate(R.layout.adapter_filter_multi_select2023, root, false)
        val filterSelectItem = ViewBindings.findChildViewById<TextView>(view, R.id.filter_select_item)
        // A missing child fails at once with the resource name of the absent ID, so no binding is
        // built with a null view.
        if (filterSelectItem == null) {
            val resourceName = view.resources.getResourceName(R.id.filter_select_item)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FrameTitleBinding(view as FrameLayout, filterSelectItem)
    }
}
