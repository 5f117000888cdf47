/*
 * Describes navigation through open_contact_host_chat_from_details with a chat item and a search
 * header item, both required. Each read of arguments builds a new Bundle. Each value is stored as
 * Parcelable or Serializable according to its declared class, and UnsupportedOperationException is
 * thrown for any class that is neither.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

data class OpenContactHostChatFromDetails(
    val chat: ChatItem,
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
    override val actionId: Int = R.id.open_contact_host_chat_from_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The non-null casts hold because both constructor parameters are non-nullable, so a
            // chat value is always present under its key.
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
            // This check comes after the chat has been stored, so a failure here throws away a
            // Bundle that already holds the chat.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String {
        return "OpenContactHostChatFromDetails(chat=$chat, topSearchHeaderItem=$topSearchHeaderItem)"
    }
}
