/*
 * Inflates the sort type layout without attaching it, then looks up sort_hint and sort_name, both
 * of which are required. missingId follows the lookups, so the exception names the first view that
 * is absent. For example, it names sort_name when only the hint exists.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.SortTypeBinding
import com.karta.R

object SortTypeBindingFactory : (LayoutInflater, ViewGroup) -> SortTypeBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SortTypeBinding {
        val view = layoutInflater.inflate(R.layout.adapter_sort_type, root, false)
        // The cast comes before the lookups, so the root must be a ConstraintLayout.
        val layout = view as ConstraintLayout
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.sort_hint
        val sortHint = ViewBindings.findChildViewById<TextView>(view, R.id.sort_hint)
        if (sortHint != null) {
            missingId = R.id.sort_name
            val sortName = ViewBindings.findChildViewById<TextView>(view, R.id.sort_name)
            if (sortName != null) {
                // The root layout fills the first two constructor slots, followed by the hint and
                // name views.
                return SortTypeBinding(layout, layout, sortHint, sortName)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
