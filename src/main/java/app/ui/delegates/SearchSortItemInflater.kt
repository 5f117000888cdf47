/*
 * Inflates the sort option row and wraps it in a FrameLabelBinding, throwing a
 * NullPointerException with the resource name if the filter_item text view is missing.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.FrameLabelBinding
import com.karta.R
import com.karta.R.id as ViewIds
import androidx.viewbinding.ViewBindings

internal object SearchSortItemInflater : Function2<LayoutInflater, ViewGroup, FrameLabelBinding> {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup): FrameLabelBinding {
    val root = p1.inflate(R.layout.adapter_search_result_sort_item, p2, false)
    val filterItem = ViewBindings.findChildViewById(root, ViewIds.filter_item) as TextView?
    if (filterItem == null) {
      val missingId = root.resources.getResourceName(ViewIds.filter_item)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    } else {
      // The layout's root must be a FrameLayout; any other root type makes this cast throw.
      return FrameLabelBinding(root as FrameLayout, filterItem)
    }
  }
}
