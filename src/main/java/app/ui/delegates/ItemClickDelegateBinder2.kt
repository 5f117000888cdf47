package app.ui.delegates

import app.databinding.MessageBinding
import app.ui.delegates.ClickActionListener2 as ClickDispatcher
import app.ui.delegates.TripHelpCenterBinder as ItemClickDelegateBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ItemClickDelegateBinder2(
    val onClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * Sets the click listener on the help link, then binds the help center text.
     */
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        (binding.binding as MessageBinding).messageText.setOnClickListener(ClickDispatcher(onClick, 7))
        binding.bind(ItemClickDelegateBinder(binding.typed()))
    }
}
