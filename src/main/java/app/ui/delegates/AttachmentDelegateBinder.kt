/*
 * Holder setup for attachment items. Each invoke registers an IncomingImageDelegate bind block,
 * built from the typed holder and the stored attachment listener.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener as AttachmentImageHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener

class AttachmentDelegateBinder(
    listener: AttachmentImageHandler
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    private val listener: AttachmentImageListener = listener

    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<*, *>) {
        adapter.bind(IncomingImageDelegate(adapter.typed(), listener))
    }
}
