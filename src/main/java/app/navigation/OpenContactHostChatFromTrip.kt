/*
 * Navigation action for open_contact_host_chat_from_trip that passes one required chat item in a
 * new Bundle under the key chat.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

data class OpenContactHostChatFromTrip(
    val chat: ChatItem,
) : NavDirections {
    override val actionId: Int = com.karta.R.id.open_contact_host_chat_from_trip

    override val arguments: Bundle get() {
        val result = Bundle()
        // Storage is picked from the declared ChatItem class: Parcelable first, then Serializable;
        // otherwise the getter throws.
        if (Parcelable::class.java.isAssignableFrom(ChatItem::class.java)) {
            result.putParcelable("chat", this.chat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
            result.putSerializable("chat", this.chat as Serializable)
        } else {
            throw UnsupportedOperationException("${ChatItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
