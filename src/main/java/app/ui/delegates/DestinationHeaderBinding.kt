/*
 * Creates a destination header binding. It inflates the layout detached from the parent, requires
 * the header TextView by ID, and wraps the root and header in TitleTextBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TitleTextBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object DestinationHeaderBinding : (Any, Any) -> TitleTextBinding {

    override fun invoke(inflater: Any, parent: Any): TitleTextBinding {
        val rootView =
            (inflater as LayoutInflater).inflate(
                R.layout.adapter_destination_header,
                (parent as ViewGroup),
                false
            )
        // A missing header view throws NullPointerException naming the resource, so the failure
        // happens at creation rather than later on a null view.
        val headerTv: TextView =
            ViewBindings.findChildViewById(rootView, R.id.header) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.header)
                )
            )

        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        return TitleTextBinding(rootView as ConstraintLayout, headerTv)
    }
}
