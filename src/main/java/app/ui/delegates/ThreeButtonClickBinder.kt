package app.ui.delegates

import app.databinding.PaymentFooterBinding2
import jd.b_2

internal class ThreeButtonClickBinder :  (b_2<*, *>) -> Unit
{

    // All three footer buttons share one ActionClickListener built with type 1.
    override fun invoke(holder: b_2<*, *>) {

        val onClickDispatcher = ActionClickListener(holder, 1)

        // Throws ClassCastException when holder.z is not a PaymentFooterBinding2.
        val binding = holder.z  as PaymentFooterBinding2
         binding.firstButton.setOnClickListener(onClickDispatcher)
        binding.secondButton.setOnClickListener(onClickDispatcher)
        binding.thirdButton.setOnClickListener(onClickDispatcher)

        holder.r( PaymentDetailsBinding(holder))
    }




}
