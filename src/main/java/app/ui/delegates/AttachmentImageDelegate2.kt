/*
 * Runs once for each created view holder and registers an AttachmentImageBinder as its bind block,
 * built from the holder's typed view and the one listener every holder shares.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener

internal class AttachmentImageDelegate2(private val listener: AttachmentImageListener): Function1<AdapterDelegateViewBindingViewHolder<*,*>,kotlin.Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*,*>) {
        holder.bind(
            AttachmentImageBinder(
                holder.typed(),
                listener
            )
        )
    }
}
