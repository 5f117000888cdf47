/*
 * Binds one file attached in a chat. Images get rounded corners and are loaded from their URI,
 * every other type shows the PDF icon, and a tap on the container goes to the attachment listener
 * with this holder.
 */
package app.ui.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import databinding.AttachmentBinding as AttachmentImageBinding
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.files.AttachImageFile
import io.galrerio.rentals.refactor.data.inbox.ChatAttachment
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener
import listeners.FilterClickListener

internal class AttachmentImageBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<AttachImageFile, AttachmentImageBinding>,
    private val listener: AttachmentImageListener
) : (List<Any>) -> Unit {
    override fun invoke(payload: List<Any>) = with(holder) {
        binding.adapterAttachmentImage.apply {
            if (item.attachmentType == ChatAttachment.Type.IMAGE) {
                // The corner dimension is truncated to whole pixels before use. For example, 12.6
                // becomes 12 for all four corners.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setAllCornerSizes(
                        context.resources.getDimension(
                            R.dimen.chat_image_attachment_corner_radius
                        ).toInt().toFloat()
                    ).build()
                ImageLoader.loadImage(binding.adapterAttachmentImage, item.uri.toString())
            } else {
                // Any type other than IMAGE gets this same local icon, and no remote load is made.
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf))
            }
        }
        // The click listener is set again on every bind and replaces the previous one, so it
        // always refers to this holder.
        binding.container.setOnClickListener(FilterClickListener(listener, 6, holder))
    }
}
