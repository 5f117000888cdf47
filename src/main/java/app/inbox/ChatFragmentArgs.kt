/*
 * Rebuilds the chat screen's arguments from a Bundle by reading the keys "chat" and
 * "topSearchHeaderItem" that OpenChat writes. The chat is required and must be non-null. The
 * header item is optional and becomes null when its key is absent.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

data class ChatFragmentArgs(val chat: ChatItem, val topSearchHeaderItem: TopSearchHeaderItem?) :
  NavArgs {
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // Set before any read so that Parcelable app classes in the Bundle can be unmarshalled with
      // this app's class loader.
      bundle.classLoader = ChatFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("chat")) {
        throw IllegalArgumentException("Required argument \"chat\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(ChatItem::class.java) &&
          !Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
        throw UnsupportedOperationException(ChatItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but holds null is rejected here, separately from the missing-key
      // check above.
      val chat = bundle["chat"] as ChatItem? ?: throw IllegalArgumentException("Argument \"chat\" is marked as non-null but was passed a null value.")
      var topSearchHeaderItem : TopSearchHeaderItem? = null
      if (bundle.containsKey("topSearchHeaderItem")) {
        if (!Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) &&
            !Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
          throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null yields null, the same as an absent key.
        topSearchHeaderItem = bundle["topSearchHeaderItem"] as TopSearchHeaderItem?
      }
      return ChatFragmentArgs(chat, topSearchHeaderItem)
    }
  }
}
