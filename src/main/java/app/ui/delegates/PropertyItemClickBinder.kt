/*
 * Makes layout1 clickable through a ClickActionListener2 that wraps the click action with the
 * constant 5. Nothing else is bound, and the holder must carry a DualLayoutBinding.
 */
package app.ui.delegates

import app.databinding.DualLayoutBinding
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesClickAction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class PropertyItemClickBinder(onClick: PropertiesClickAction) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * This assignment compiles only because PropertiesClickAction is a subtype of () -> Unit.
     */
    val onClick: () -> Unit = onClick

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        (binding.binding as DualLayoutBinding).layout1.setOnClickListener(ClickActionListener2(onClick, 5))
    }
}
