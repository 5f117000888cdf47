/*
 * Binds an incoming chat image message. It loads the image with rounded corners and the sender's
 * avatar, shows the caption only when it is not blank, sends image clicks to the attachment
 * listener and sets the time label.
 */
package app.ui.delegates

import android.view.View
import app.calendar.util.ImageLoader
import app.calendar.util.formatDate
import app.databinding.IncomingImageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener
import io.galrerio.rentals.refactor.data.inbox.message.IncomingImageMessageItem

class IncomingImageDelegate(
    private val binding: AdapterDelegateViewBindingViewHolder<IncomingImageMessageItem, IncomingImageBinding>,
    private val listener: AttachmentImageListener,
) : Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        // getDimension returns pixels as a Float, and toInt truncates it, so 12.75 becomes 12.
        ImageLoader.loadImage(
            view = binding.binding.incomingImageMessage,
            url = binding.item.imageUrl,
            cornerRadius = binding.context.resources.getDimension(R.dimen.chat_image_corner_radius)
                .toInt()
        )
        ImageLoader.loadUserAvatar(binding.binding.incomingImageUserLogo, binding.item.user)
        binding.binding.text.text = binding.item.message.text
        // Blank covers both empty and whitespace-only captions. GONE hides the text view so that
        // it takes up no space.
        binding.binding.text.visibility =
            if (binding.item.message.text.isBlank()) View.GONE else View.VISIBLE
        binding.binding.incomingImageMessage.setOnClickListener(
            ImageMessageClickListener(listener, binding, 0)
        )
        binding.binding.time.text =
            formatDate(binding.item.message.createdAt, "hh:mm a")
    }
}
