/*
 * Navigation directions for the chat details action. Each time arguments is read, it packs the
 * given ChatItem into a new Bundle under the key "chat".
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

data class ChatDetailsNavAction(val chat: ChatItem): NavDirections {

    override val actionId = R.id.chat_details_action

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is on the ChatItem class, not the instance, so the type alone fixes the
            // branch, and Parcelable wins when the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ChatItem::class.java)) {
                bundle.putParcelable("chat", chat as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
                bundle.putSerializable("chat", chat as Serializable)
            } else {
                // This is reached only if ChatItem implements neither interface, and it fails when
                // the arguments are read.
                throw UnsupportedOperationException("${ChatItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun toString(): String = "ChatDetailsAction(chat=$chat)"
}
