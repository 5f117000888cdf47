/*
 * Holder setup step that sets the holder's bind action to a PaymentItemsBinder, built from the
 * holder itself and the payment details callback.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class PaymentDetailsDelegate2(
    private val listener: PaymentDetailsView.Callback,
    private val highlighted: Boolean,
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(delegate: AdapterViewHolder<*, *>) {
        delegate.bind(PaymentItemsBinder(delegate, listener))
    }
}
