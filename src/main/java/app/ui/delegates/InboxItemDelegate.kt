/*
 * Setup step that registers an IncomingTextMessageBinder, built from the holder's typed() result,
 * as the bind block of each holder it is applied to.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object InboxItemDelegate : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        binding.bind(IncomingTextMessageBinder(binding.typed()))
    }
}
