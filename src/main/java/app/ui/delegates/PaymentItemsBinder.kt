package app.ui.delegates

import app.databinding.PaymentItemsBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/**
 * Binds a trip's charge row (TripChargeItemInflater): the row's price breakdown shows the item's
 * payment data and reports its line clicks to the listener.
 */
class PaymentItemsBinder(
    private val holder: AdapterViewHolder<*, *>,
    private val listener: PaymentDetailsView.Callback,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val paymentView = (holder.binding as PaymentItemsBinding).paymentDetailsView
        paymentView.callbackInfo = listener
        paymentView.bindPaymentData(holder.item as ApartmentPaymentData)
    }
}
