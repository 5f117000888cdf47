package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class ToggleBinder(private val enabled: Boolean) : Function1<AdapterViewHolder<*, *>, Unit> {
  override fun invoke(holder: AdapterViewHolder<*, *>) {
    // Unchecked cast. Generics are erased, so a wrong holder fails only when the binder uses it.
    @Suppress("UNCHECKED_CAST")
    holder as AdapterViewHolder<PaymentHeader, ItemPaymentHeaderBinding>

    holder.bind(PaymentHeaderBinder(holder, enabled))
  }
}
