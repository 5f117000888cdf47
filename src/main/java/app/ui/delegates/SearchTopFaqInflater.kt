/*
 * Inflates the search FAQ header without attaching it, requires its how_work LinearLayout, and
 * returns that view with the root in a FrameContainerBinding2.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.karta.R
import app.databinding.FrameContainerBinding2
import androidx.viewbinding.ViewBindings

object SearchTopFaqInflater : (LayoutInflater, ViewGroup) -> FrameContainerBinding2 {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): FrameContainerBinding2 {
        val view = layoutInflater.inflate(R.layout.adapter_search_top_faq, root, false)
        val howWork = ViewBindings.findChildViewById(view, R.id.how_work) as LinearLayout?
            ?: throw missingView(view, R.id.how_work)
        // Throws ClassCastException if the layout's top element is not a FrameLayout, before any
        // binding is built.
        return FrameContainerBinding2(view as FrameLayout, howWork)
    }

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
