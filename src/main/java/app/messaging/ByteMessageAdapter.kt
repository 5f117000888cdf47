/*
 * Wraps raw bytes in a ChatApartmentViewModel.Bytes message and unwraps them again. Unwrapping
 * accepts only Bytes messages, and any other message kind throws IllegalArgumentException.
 */
package app.messaging

import app.websocket.ChatApartmentViewModel
import app.websocket.Converter

class ByteMessageAdapter : Converter<ByteArray> {
    override fun toMessage(bytes: ByteArray): ChatApartmentViewModel =
        ChatApartmentViewModel.Bytes(bytes)

    override fun convertFromBody(message: ChatApartmentViewModel): ByteArray =
        if (message is ChatApartmentViewModel.Bytes) {
            message.bytes
        } else {
            throw IllegalArgumentException("This Message Adapter only supports bytes Messages")
        }

}
