/*
 * Converts between plain strings and ChatApartmentViewModel.Text messages. Reading a string back
 * works only for Text messages, and every other message kind throws IllegalArgumentException.
 */
package app.messaging

import app.websocket.ChatApartmentViewModel
import app.websocket.Converter

class TextMessageAdapter : Converter<String> {
    override fun toMessage(text: String): ChatApartmentViewModel =
        ChatApartmentViewModel.Text(text)

    override fun convertFromBody(message: ChatApartmentViewModel): String =
        if (message is ChatApartmentViewModel.Text) {
            message.text
        } else {
            throw IllegalArgumentException("This Message Adapter only supports text Messages")
        }
}
