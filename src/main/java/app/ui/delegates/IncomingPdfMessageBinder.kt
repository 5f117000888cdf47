/*
 * Binds an incoming PDF chat message: the avatar from the item's user, the creation time formatted
 * with the pattern hh:mm a, the file name, and optional text. A click on the PDF icon goes to
 * PdfMessageClickListener with the shared listener, this holder and type 0.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.IncomingPdfBinding as IncomingPdfMessageBinding
import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.data.inbox.message.IncomingPDFMessageItem
import io.galrerio.rentals.refactor.utils.formatDate
import app.calendar.util.ImageLoader

class IncomingPdfMessageBinder(
    val binding: AdapterDelegateViewBindingViewHolder<IncomingPDFMessageItem, IncomingPdfMessageBinding>,
    val listener: PdfMessageListener,
) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        with(binding) {
            ImageLoader.loadUserAvatar(binding.incomingPdfUserLogo, item.user)
            binding.incomingPdfTime.text =
                item.message.createdAt.formatDate("hh:mm a")

                binding.incomingPdfName.text =
                    item.name
            // An empty message hides the text view, but its text is still set, so a recycled row
            // keeps no stale text.
            binding.incomingPdfTextMessage.isVisible =
                item.message.text.isNotEmpty()
            binding.incomingPdfTextMessage.text =
                item.message.text

            binding.incomingPdfIcon
                .setOnClickListener(
                    PdfMessageClickListener(
                        listener,
                        this,
                        0
                    )
                )
        }
    }
}
