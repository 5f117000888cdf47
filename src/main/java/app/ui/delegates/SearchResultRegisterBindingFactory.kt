/*
 * Inflates the search-result register row without attaching it and builds a
 * SearchResultRegisterBinding once its icon and header views are found. Otherwise it throws a
 * NullPointerException naming the first missing id, checking the icon first.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SearchResultRegisterBinding
import androidx.viewbinding.ViewBindings
import com.karta.R

object SearchResultRegisterBindingFactory : Function2<LayoutInflater, ViewGroup, SearchResultRegisterBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SearchResultRegisterBinding {
        val root = inflater.inflate(R.layout.adapter_search_result_register, parent, false)
        val iconView = ViewBindings.findChildViewById(root, R.id.image_icon) as ImageView?
        val headerView = ViewBindings.findChildViewById(root, R.id.text_header) as TextView?
        if (iconView != null) {
            if (headerView != null) {
                // The root is passed twice, once cast to ConstraintLayout and once as a plain
                // view, alongside the header. The icon is checked only for presence.
                return SearchResultRegisterBinding(
                    root as ConstraintLayout,
                    root,
                    headerView)
            }
        }
        val missingId = when {
            iconView == null -> R.id.image_icon
            headerView == null -> R.id.text_header
            else -> R.id.image_icon
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
