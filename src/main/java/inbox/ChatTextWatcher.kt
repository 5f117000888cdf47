package inbox

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment

/**
 * Hands what is typed in the chat's message field to the view model, which sends it.
 */
class ChatTextWatcher(private val fragment: ChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        val messageText = fragment.chatViewModel().messageText
        if (messageText.value != text) messageText.value = text
    }
}
