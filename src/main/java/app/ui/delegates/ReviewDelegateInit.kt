/*
 * Registers a ReviewBinderHolder that wraps the view holder as that holder's bind callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ReviewDelegateInit : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<*, *>) {
        viewHolder.bind(ReviewBinderHolder(viewHolder))
    }
}
