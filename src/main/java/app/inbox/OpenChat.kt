/*
 * Describes navigation to the open_chat destination with a required chat and an optional search
 * header, using the same keys that ChatFragmentArgs.fromBundle reads back. Building arguments
 * throws only for the chat's type. The header is written as null when absent and left out entirely
 * if its type supports neither storage form.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

class OpenChat(val chat: ChatItem, val topSearchHeaderItem: TopSearchHeaderItem?) : NavDirections {
  
  /**
   * Stored once at construction; the action id is a resource constant, so reading it each time
   * would give the same value.
   */
  override val actionId: Int = R.id.open_chat

  override val arguments: Bundle get() {
    var result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ChatItem::class.java)) {
      result.putParcelable("chat", this.chat as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
      result.putSerializable("chat", this.chat as Serializable)
    } else {
      throw UnsupportedOperationException(ChatItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
    }
    return result
  }

  override fun hashCode(): Int {
    var result = chat.hashCode()
    // A null header contributes 0, so a chat hash of 7 gives 7*31 = 217, the same as for an equal
    // chat with no header.
    result = 31 * result + (topSearchHeaderItem?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as OpenChat
    if (chat != other.chat) return false
    if (topSearchHeaderItem != other.topSearchHeaderItem) return false
    return true
  }

  override fun toString(): String {
    return "OpenChat(chat=${chat}, topSearchHeaderItem=${topSearchHeaderItem})"
  }
}
