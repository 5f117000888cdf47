package app.ui.delegates

import app.chat.ChatViewModel
import jd.b_2

class ChatMessageDelegate(callback: ChatViewModel) : (Any?) -> Unit {
    /**
     * Stored as PdfMessageListener, so the ChatViewModel passed in must implement that interface.
     */
    private val callback: PdfMessageListener = callback

    override fun invoke(binding: Any?) {
        (binding as b_2<*, *>).r(
            IncomingPdfMessageBinder(
                binding, callback
            )
        )
    }
}
