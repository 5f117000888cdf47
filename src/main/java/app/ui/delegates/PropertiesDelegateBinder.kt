/*
 * Wires a property row. Both action buttons forward the holder's current item to the fragment,
 * used as a PropertyItemListener, and PropertyScoreBinder is registered with the same listener for
 * data binds.
 */
package app.ui.delegates

import app.databinding.PropertyItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesFragment

class PropertiesDelegateBinder(fragment: PropertiesFragment) :
        Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {

    val listener: PropertyItemListener = fragment

    override fun invoke(updateBinder: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Throws ClassCastException unless the holder's binding is a PropertyItemBinding.
        val binding = updateBinder.binding as PropertyItemBinding

        binding.run {
            // The item is read when the button is clicked, not when the listener is set, so a
            // recycled row reports its current item.
            binding.primaryAction.setOnClickListener { listener.onPrimaryActionClick(updateBinder.item) }
            binding.secondaryAction.setOnClickListener { listener.onSecondaryActionClick(updateBinder.item) }

            updateBinder.bind(PropertyScoreBinder(updateBinder.typed(), listener))
        }
    }
}
