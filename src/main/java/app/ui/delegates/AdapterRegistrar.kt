package app.ui.delegates

import app.databinding.DialogTripApproveBinding
import jd.b_2

class AdapterRegistrar : Function1<b_2<Nothing, DialogTripApproveBinding>, Unit> {
    override fun invoke(adapter: b_2<Nothing, DialogTripApproveBinding>) {
        // No callback is passed, so each TripPaymentDelegate is built from the adapter alone.
        adapter.r(TripPaymentDelegate(adapter))
    }
}
