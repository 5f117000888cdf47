/*
 * Inflates the landing property-type row unattached and wraps it in FrameTextBinding. The title
 * TextView is the only required child, and its absence throws with its resource name. The root
 * must be a FrameLayout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.karta.R
import app.databinding.FrameTextBinding
import androidx.viewbinding.ViewBindings

val LandingPropertyTypeBindingFactory = { inflater: LayoutInflater, parent: ViewGroup ->
    val rootView = inflater.inflate(R.layout.adapter_host_landing_property_type, parent, false)
    rootView.run {
        val title = ViewBindings.findChildViewById(this, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))
        FrameTextBinding(
            rootView as FrameLayout,
            title,
        )
    }
}
