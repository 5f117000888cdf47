package app.ui.delegates

import app.databinding.MessageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ItemClickDelegateBinder2(
    val onClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * Sets the click listener on b, then passes ItemClickDelegateBinder to r.
     */
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        (binding.binding as MessageBinding).b.setOnClickListener(ClickDispatcher(onClick, 7))
        binding.bind(ItemClickDelegateBinder(binding))
    }
}
