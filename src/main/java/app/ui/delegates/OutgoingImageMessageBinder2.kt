/*
 * Fills an outgoing image message row on each bind. It loads the image with rounded corners, shows
 * the sent time with the message's status icon, shows the caption only when there is one, routes
 * image taps to the attachment listener and loads the sender's avatar. Every value is read from
 * the holder's current item, so each call reflects the row's latest data.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.utils.formatDate
import app.databinding.OutgoingImageMessageBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem
import io.galrerio.rentals.refactor.ui.view.inbox.TextMessageView

class OutgoingImageMessageBinder2(
    private val binder: AdapterViewHolder<OutgoingImageMessageItem, OutgoingImageMessageBinding>,
    private val listener: AttachmentImageListener,
) : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        val binder = this.binder
        binder.binding.apply {
            ImageLoader.instance.loadImage(
                view = outgoingImageMessage,
                url = binder.item.imageUrl,
                cornerRadius = binder.context.resources.getDimension(R.dimen.chat_image_corner_radius).toInt(),
            )

            messageTime.apply {
                text = binder.item.message.createdAt.formatDate("hh:mm a")
                // The status drawable goes in the start slot and the other three slots are set to
                // null, so a recycled row keeps no old icons there.
                this.setCompoundDrawablesWithIntrinsicBounds(
                    /* start = */
                    binder.item.message.getStatusDrawable(
                        context = context,
                        messageType = TextMessageView.MessageType.OUTGOING
                    ),
                    /* top = */ null,
                    /* end = */ null,
                    /* bottom = */ null
                )
            }

            messageText.apply {
                text = binder.item.message.text
                // A caption of only whitespace counts as blank, so the text view is hidden for it.
                isVisible = !binder.item.message.text.isBlank()
            }

            outgoingImageMessage.setOnClickListener(
                AttachmentImageClickListener(
                    listener,
                    binder,
                    1,
                )
            )

            ImageLoader.loadUserAvatar(
                view = outgoingImageUserLogo,
                user = binder.item.user,
            )
        }
    }
}
