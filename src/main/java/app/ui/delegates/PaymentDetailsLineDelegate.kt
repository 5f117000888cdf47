/*
 * Sets the holder's only bind block to an AmenityBinder built from the holder's typed() form; that
 * block runs each time the row is bound.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal object PaymentDetailsLineDelegate : Function1<AdapterViewHolder<*, *>, Unit> {
    override fun invoke(adapterDelegateViewBinding: AdapterViewHolder<*, *>) {
        adapterDelegateViewBinding.bind(
            AmenityBinder(adapterDelegateViewBinding.typed())
        )

    }
}
