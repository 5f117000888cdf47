package app.ui.delegates

import app.calendar.util.ImageLoader
import app.databinding.OutgoingTextMessageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem

class OutgoingPdfBinder(val holder: AdapterDelegateViewBindingViewHolder<OutgoingPDFMessageItem, OutgoingTextMessageBinding>) :
        ((List<Any?>) -> Unit) {
    /**
     * Binds a PDF item into the outgoing text layout. The avatar comes from the item's user.
     */
    override operator fun invoke(payloads: List<Any?>): Unit {
        holder.binding.outgoingMessage.bindMessage(holder.item.message)
        ImageLoader.loadUserAvatar(holder.binding.outgoingUserLogo,
                                               holder.item.user)
    }
}
