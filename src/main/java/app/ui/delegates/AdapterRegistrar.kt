/*
 * Setup callback for a label-layout view holder: it wraps the holder, re-typed through typed(), in
 * a TripPaymentDelegate and registers that as the holder's bind step.
 */
package app.ui.delegates

import app.databinding.LayoutLabelBinding as DialogTripApproveBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object AdapterRegistrar : Function1<AdapterDelegateViewBindingViewHolder<Nothing, DialogTripApproveBinding>, Unit> {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<Nothing, DialogTripApproveBinding>) {
        adapter.bind(TripPaymentDelegate(adapter.typed()))
    }
}
