/*
 * Sets up a payment footer holder: one ActionClickListener, built from the holder and 1, is shared
 * by all three buttons. The holder is then bound with a PaymentDetailsBinding.
 */
package app.ui.delegates

import app.databinding.PaymentFooterBinding2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object ThreeButtonClickBinder :  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
{

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {

        val onClickDispatcher = ActionClickListener(holder, 1)

        // The cast throws if the holder's binding is not a PaymentFooterBinding2.
        val binding = holder.binding  as PaymentFooterBinding2
         binding.firstButton.setOnClickListener(onClickDispatcher)
        binding.secondButton.setOnClickListener(onClickDispatcher)
        binding.thirdButton.setOnClickListener(onClickDispatcher)

        holder.bind( PaymentDetailsBinding(holder.typed()))
    }




}
