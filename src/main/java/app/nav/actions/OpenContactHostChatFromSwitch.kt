/*
 * Describes navigation through open_contact_host_chat_from_switch carrying only a required chat
 * item. The arguments getter stores it in a new Bundle under the key chat as Parcelable or
 * Serializable, and throws if its class is neither.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

data class OpenContactHostChatFromSwitch(
    val chat: ChatItem
) : NavDirections {
    /**
     * Uses a different action id from OpenContactHostChatFromDetails, though both pass the chat
     * under the same key.
     */
    override val actionId: Int = R.id.open_contact_host_chat_from_switch

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ChatItem::class.java)) {
                result.putParcelable("chat", this.chat as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
                result.putSerializable("chat", this.chat as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ChatItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString() = "OpenContactHostChatFromSwitch(chat=$chat)"
}
