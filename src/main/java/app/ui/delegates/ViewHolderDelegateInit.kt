package app.ui.delegates

import app.databinding.ApartmentHeaderClickBinding
import jd.b_2

class ViewHolderDelegateInit (
    private val viewHolderBinder: DelegateListener
) : Function1<b_2<Nothing, ApartmentHeaderClickBinding>, Unit> {
    /**
     * Registers a new ApartmentDetailsHeaderClickDelegate on every call, and every one shares the
     * same DelegateListener.
     */
    override fun invoke(adapter: b_2<Nothing, ApartmentHeaderClickBinding>) {
        adapter.r(ApartmentDetailsHeaderClickDelegate(adapter, viewHolderBinder))
    }
}
