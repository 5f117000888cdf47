/*
 * Registers a FastBinderCallback as each holder's bind step. The callback is built from the holder
 * retyped by typed() and the Int listener.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.Function1
import app.ui.delegates.FilterItemDelegate2 as FastBinderCallback

class FastDelegateBinder(
    private val listener: (Int) -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
holder.bind(FastBinderCallback(holder.typed(), listener))
}
}
