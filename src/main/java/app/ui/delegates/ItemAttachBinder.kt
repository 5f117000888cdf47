/*
 * Binds each holder through a ScoreReviewBinder, imported under the local alias ItemAttachListener
 * and built from the holder's typed() view.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.ScoreReviewBinder as ItemAttachListener

object ItemAttachBinder : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        binding.bind(ItemAttachListener(binding.typed()))
    }
}
