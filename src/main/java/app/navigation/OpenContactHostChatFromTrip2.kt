/*
 * Navigation step that opens a chat with the host from a trip, passing one required chat item.
 * Reading arguments yields a new Bundle holding the chat under "chat", and equality and hashing
 * follow the chat value.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

class OpenContactHostChatFromTrip(
    val chat: ChatItem
) : NavDirections {
    override val actionId: Int = R.id.open_contact_host_chat_from_trip

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable wins over Serializable when ChatItem implements both; implementing neither
        // makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ChatItem::class.java)) {
            result.putParcelable("chat", chat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
            result.putSerializable("chat", chat as Serializable)
        } else {
            throw UnsupportedOperationException(
                ChatItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + chat.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an object of any other class is unequal even if it
        // holds an equal chat.
        if (other == null || other::class.java != javaClass) return false
        other as OpenContactHostChatFromTrip
        if (chat != other.chat) return false
        return true
    }

    override fun toString(): String {
        return "OpenContactHostChatFromTrip(chat=$chat)"
    }
}
