/*
 * Renders an outgoing PDF message row from the holder's item on every call, ignoring payloads. It
 * sets the avatar, file name, creation time in the pattern hh:mm a with the status icon beside it,
 * and optional message text. It also wires the action button to the PDF listener.
 */
package app.ui.delegates

import app.databinding.OutgoingPdfBinding
import views.setVisible
import app.calendar.util.formatDate
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem
import io.galrerio.rentals.refactor.ui.view.inbox.TextMessageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class OutgoingPdfMessageDelegate(
    private val binding: AdapterDelegateViewBindingViewHolder<OutgoingPDFMessageItem, OutgoingPdfBinding>,
    private val onActionClick: PdfMessageListener
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        binding.binding.apply {
            ImageLoader.loadUserAvatar(outgoingPdfUserLogo, binding.item.user)
            fileName.text = binding.item.fileName
            date.text = formatDate(binding.item.message.createdAt, "hh:mm a")
            // The status drawable goes in the left slot at its intrinsic size, and the top, right
            // and bottom slots are cleared.
            date.setCompoundDrawablesWithIntrinsicBounds(
                binding.item.message.getStatusDrawable(
                    date.context,
                    TextMessageView.MessageType.OUTGOING
                ), null, null, null
            )
            // An empty message text hides this view, but the text is still assigned either way.
            outgoingPdfTextMessage.setVisible(binding.item.message.text.isNotEmpty())
            outgoingPdfTextMessage.text = binding.item.message.text
            // A new click listener replaces any earlier one each time the row is bound.
            actionButton.setOnClickListener(
                PdfMessageClickListener(
                    onActionClick,
                    binding,
                    1
                )
            )
        }
    }
}
