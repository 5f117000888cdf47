package delegates

import app.ui.delegates.OutgoingImageMessageBinder2
import app.ui.delegates.typed
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener

/** Sets up a chat's own image message: each bind shows the image, its text and time. */
class OutgoingImageDelegate(
    private val listener: AttachmentImageListener,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(OutgoingImageMessageBinder2(holder.typed(), listener))
    }
}
