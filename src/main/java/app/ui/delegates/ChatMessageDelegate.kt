/*
 * Registers an IncomingPdfMessageBinder as the holder's bind action, with the chat view model as
 * its PDF message listener.
 */
package app.ui.delegates

import app.chat.ChatViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ChatMessageDelegate(callback: ChatViewModel) : (Any?) -> Unit {
    /**
     * Typing it as PdfMessageListener requires ChatViewModel to implement that interface.
     */
    private val callback: PdfMessageListener = callback

    override fun invoke(binding: Any?) {
        (binding as AdapterDelegateViewBindingViewHolder<*, *>).bind(
            IncomingPdfMessageBinder(
                binding.typed(), callback
            )
        )
    }
}
