/*
 * Registers a ChildAgeBinder, built from the typed holder alone, as the holder's bind callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object SimpleViewBinder
    : (AdapterViewHolder<*, *>) -> Unit {


    override fun invoke(holder: AdapterViewHolder<*, *>) {

        holder.bind(ChildAgeBinder(holder.typed()))


    }
}
