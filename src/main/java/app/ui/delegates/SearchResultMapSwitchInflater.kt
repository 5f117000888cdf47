/*
 * Builds a SwitchViewBinding by hand. It inflates the map-switch layout without attaching it to
 * root, looks up the switch_view child, and wraps the root and the switch in the binding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.SwitchViewBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.apartment.SwitchViewSmall2023
import androidx.viewbinding.ViewBindings

object SearchResultMapSwitchInflater : (LayoutInflater, ViewGroup) -> SwitchViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SwitchViewBinding {
        val rootView =
            layoutInflater.inflate(R.layout.adapter_search_result_map_switch_new, root, false)
        // A missing child throws a NullPointerException that names the resource id. A child of
        // another type makes the as cast throw ClassCastException instead.
        val switchView = ViewBindings.findChildViewById(rootView, R.id.switch_view) as SwitchViewSmall2023?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.switch_view)}")
        // The layout's root view must be a FrameLayout, or this cast throws.
        return SwitchViewBinding(rootView as FrameLayout, switchView)
    }
}
