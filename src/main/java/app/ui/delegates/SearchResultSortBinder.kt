/*
 * Inflates the search sort row unattached and binds its required RecyclerView into a
 * RecyclerHostBinding whose root must be a FrameLayout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerHostBinding
import androidx.viewbinding.ViewBindings
import com.karta.R

object SearchResultSortBinder : (LayoutInflater, ViewGroup) -> RecyclerHostBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): RecyclerHostBinding {
      val view = inflater.inflate(R.layout.adapter_search_result_sort, group, false)
      // A missing list child stops binding with a NullPointerException that names the resource.
      val list = ViewBindings.findChildViewById(view, R.id.list) as RecyclerView?
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list))
      return RecyclerHostBinding(view as FrameLayout, list)
    }
}
