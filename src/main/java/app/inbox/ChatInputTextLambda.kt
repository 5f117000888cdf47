/*
 * Copies text from the view model into the message field only when it differs, so echoing back
 * what was typed does not call setText and move the cursor.
 */
package app.inbox

import com.google.android.material.textfield.TextInputEditText
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment

class ChatInputTextLambda(private val chatFragment: ChatFragment) : Function1<String?, Unit> {
  override fun invoke(str: String?) {
    chatFragment.run {
      if ((binding.messageInput as TextInputEditText).editableText.toString() != str) {
        (binding.messageInput as TextInputEditText).setText(str)
      }
    }
  }

}
