/*
 * Inflates the search result switch row without attaching it and requires its apartment_view child
 * to be a SwitchView2023. It then wraps the FrameLayout root in a SwitchItemBinding, passing that
 * root as both the first and the last argument.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.SwitchItemBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.apartment.SwitchView2023
import androidx.viewbinding.ViewBindings

internal object SearchSwitchViewBinder : Function2<LayoutInflater, ViewGroup, SwitchItemBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): SwitchItemBinding {
        val view = layoutInflater.inflate(R.layout.adapter_search_result_switch_new, root, false)
        val apartmentView = ViewBindings.findChildViewById(view, R.id.apartment_view) as SwitchView2023?
        if (apartmentView == null) {
            val resourceName = view.resources.getResourceName(R.id.apartment_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The inflated root must be a FrameLayout or this cast throws.
        val layout = view as FrameLayout
        return SwitchItemBinding(layout, apartmentView, layout)
    }
}
