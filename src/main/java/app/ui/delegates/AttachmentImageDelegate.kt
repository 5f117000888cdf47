/*
 * Runs when an attachment image holder is created and registers an AttachmentImageBinder as its
 * bind step, built from the typed holder and the listener.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener

class AttachmentImageDelegate(
    private val listener: AttachmentImageListener,
) : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(AttachmentImageBinder(holder.typed(), listener))
    }
}
