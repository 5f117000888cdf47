package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Binds HolderItemBinder to each holder this is invoked with.
 */
object GuestRequirementDelegate : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<*, *>) {
        adapter.bind(HolderItemBinder(adapter))
    }
}
