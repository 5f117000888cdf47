/*
 * Setup hook that casts its argument to a view-binding holder and registers a
 * TripCancelPreviewBinder4 on it.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object ViewBindingInitializer2 : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val it = p1 as AdapterDelegateViewBindingViewHolder<*, *>
        it.bind(TripCancelPreviewBinder4(it.typed()))
    }
}
