/*
 * Attaches a ReviewSummaryBinder to each holder it receives, passing the holder narrowed with
 * typed() and registering it through holder.bind.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object AdapterDelegateRegistrar2 : ((AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) {
    override operator fun invoke(updateBinder: AdapterDelegateViewBindingViewHolder<*, *>): Unit {
        updateBinder.bind(ReviewSummaryBinder(updateBinder.typed()));
    }
}
