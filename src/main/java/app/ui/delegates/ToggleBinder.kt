/*
 * Casts a generic holder to PaymentMethodHeaderItem with InfoTextBinding and binds a
 * PaymentHeaderBinder with the enabled flag fixed at construction.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodHeaderItem
import app.databinding.InfoTextBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class ToggleBinder(private val enabled: Boolean) : Function1<AdapterViewHolder<*, *>, Unit> {
  override fun invoke(holder: AdapterViewHolder<*, *>) {
    // Unchecked cast; wrong holder types are not caught here.
    @Suppress("UNCHECKED_CAST")
    holder as AdapterViewHolder<PaymentMethodHeaderItem, InfoTextBinding>

    holder.bind(PaymentHeaderBinder(holder, enabled))
  }
}
