/*
 * Directions for the open_chat action that hand one chat item to the destination under the key
 * "chat".
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

data class OpenChat(
    val chat: ChatItem
) : NavDirections {
    override val actionId: Int = R.id.open_chat
    override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            // Each read of arguments creates a new Bundle.
            val result = Bundle()
            // Parcelable takes priority over Serializable; a chat class that implements neither
            // makes every read of arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ChatItem::class.java)) {
                result.putParcelable("chat", this.chat as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
                result.putSerializable("chat", this.chat as Serializable)
            } else {
                throw UnsupportedOperationException(ChatItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
