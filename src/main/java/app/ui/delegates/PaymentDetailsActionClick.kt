/*
 * Action callback for a payment line that calls the item's popup callback when one is set. It
 * reads the holder's item when invoked, not when constructed, so it always acts on the item
 * currently bound.
 */
package app.ui.delegates

import app.databinding.PaymentDetailsBinding4 as PaymentDetailsBinding
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class PaymentDetailsActionClick constructor(private val binding: AdapterDelegateViewBindingViewHolder<PaymentDetailsView.PaymentInfoLine, PaymentDetailsBinding>) : (() -> Unit) {
    override fun invoke() {
        binding.item.popupCallback?.invoke()
    }
}
