/*
 * Sets no listeners; it only registers a TripCancellationBinder built from the typed holder.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object EmptyItemBinder :
    (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(TripCancellationBinder(holder.typed()))
    }
}
