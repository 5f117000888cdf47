/*
 * Sets up an adapter-delegate view holder by registering a TripRulesBinder, built from the typed
 * holder and the tap callback, as its bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ActionClickDelegate constructor(private val onTap: (() -> Unit)) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, *>) {
        p1.bind(TripRulesBinder(p1.typed(), onTap))
    }
}
