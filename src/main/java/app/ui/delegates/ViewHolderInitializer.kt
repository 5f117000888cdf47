/*
 * Registers a HolderItemBinder for the holder as its bind callback, and accepts holders of any
 * item or binding type.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ViewHolderInitializer : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(HolderItemBinder(holder))
    }
}
