package app.ui.delegates

import app.databinding.MessageBinding
import jd.b_2

class ItemClickDelegateBinder2(
    val onClick: () -> Unit
) : (b_2<*, *>) -> Unit {
    /**
     * Sets the click listener on b, then passes ItemClickDelegateBinder to r.
     */
    override fun invoke(binding: b_2<*, *>) {
        (binding.z as MessageBinding).b.setOnClickListener(ClickDispatcher(onClick, 7))
        binding.r(ItemClickDelegateBinder(binding))
    }
}
