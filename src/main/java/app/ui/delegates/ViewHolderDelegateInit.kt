/*
 * Setup callback for apartment header rows: each holder, re-typed through typed(), is wrapped with
 * the shared listener in an ApartmentDetailsHeaderClickDelegate, which is registered as its bind
 * step.
 */
package app.ui.delegates

import app.databinding.ApartmentHeaderBinding as ApartmentHeaderClickBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.ListingListener as DelegateListener

class ViewHolderDelegateInit (
    private val viewHolderBinder: DelegateListener
) : Function1<AdapterDelegateViewBindingViewHolder<Nothing, ApartmentHeaderClickBinding>, Unit> {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<Nothing, ApartmentHeaderClickBinding>) {
        adapter.bind(ApartmentDetailsHeaderClickDelegate(adapter.typed(), viewHolderBinder))
    }
}
