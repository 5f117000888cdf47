package app.ui.delegates

import app.databinding.ActionItemBinding
import app.properties.PropertiesSuggestedLocationViewModel
import jd.b_2

class ActionItemBinder(
    clickHandler: PropertiesSuggestedLocationViewModel,
) : Function1<b_2<*, *>, Unit> {
    val clickHandler: SuggestionClickHandler = clickHandler
    /**
     * Always false, and passed unchanged to every HostAddressClickListener.
     */
    val enabled = false
    override fun invoke(holder: b_2<*, *>) {
        // Throws ClassCastException when holder.z is not an ActionItemBinding.
        val binding = holder.z as ActionItemBinding
        binding.button.setOnClickListener(
            HostAddressClickListener(
                holder,
                clickHandler,
                enabled,
            ),
        )
        holder.r(HostAddressSuggestionBinder(holder))
    }
}
