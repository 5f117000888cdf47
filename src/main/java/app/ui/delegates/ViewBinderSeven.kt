/*
 * Registers HostGalleryDelegate as the bind step for each holder, without click wiring.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ViewBinderSeven : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(delegate) {
        bind(HostGalleryDelegate(this.typed()))
    }
}
