/*
 * Sets up an action item view holder. Its button gets a HostAddressClickListener built from the
 * holder, the click handler and the always-false enabled flag. A HostAddressSuggestionBinder is
 * then registered to run on each bind.
 */
package app.ui.delegates

import app.databinding.ActionItemBinding
import app.ui.delegates.AddressCallbacks as SuggestionClickHandler
import app.properties.PropertiesSuggestedLocationViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ActionItemBinder(
    clickHandler: PropertiesSuggestedLocationViewModel,
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    /**
     * The view model is kept under the AddressCallbacks alias, so it must implement that
     * interface.
     */
    val clickHandler: SuggestionClickHandler = clickHandler
    val enabled = false
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = holder.binding as ActionItemBinding
        binding.button.setOnClickListener(
            HostAddressClickListener(
                holder,
                clickHandler,
                enabled,
            ),
        )
        holder.bind(HostAddressSuggestionBinder(holder.typed()))
    }
}
