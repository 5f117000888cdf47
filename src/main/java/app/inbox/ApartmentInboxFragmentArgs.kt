/*
 * Rebuilds the inbox screen's arguments from a Bundle, reading chat, topSearchHeaderItem and
 * apartment by key and throwing when the Bundle does not fit. chat must be present and non-null,
 * apartment must be present but may hold null, and topSearchHeaderItem may be absent. The
 * Parcelable or Serializable check for each type comes before its value is read.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable
import navargs.NavArgsHelper

data class ApartmentInboxFragmentArgs(
  val chat: ChatItem,
  val apartment: ApartmentDetailsShortItem?,
  val topSearchHeaderItem: TopSearchHeaderItem?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApartmentInboxFragmentArgs {
      if (!NavArgsHelper.hasArgument(bundle, "bundle", ApartmentInboxFragmentArgs::class.java, "chat")) {
        throw IllegalArgumentException("Required argument \"chat\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(ChatItem::class.java) &&
          !Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
        throw UnsupportedOperationException(ChatItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A value of another class under this key throws ClassCastException at this cast.
      val chat_: ChatItem? = bundle.get("chat") as ChatItem?
      requireNotNull(chat_) {
        "Argument \"chat\" is marked as non-null but was passed a null value."
      }
      val topSearchHeaderItem_: TopSearchHeaderItem?
      if (bundle.containsKey("topSearchHeaderItem")) {
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
          topSearchHeaderItem_ =
              bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
        } else {
          throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        topSearchHeaderItem_ = null
      }
      // A missing apartment key throws, unlike topSearchHeaderItem, but a stored null is accepted
      // and passed on.
      require(bundle.containsKey("apartment")) {
        "Required argument \"apartment\" is missing and does not have an android:defaultValue"
      }
      val apartment_: ApartmentDetailsShortItem?
      if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) ||
          Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
        apartment_ = bundle.get("apartment") as ApartmentDetailsShortItem?
      } else {
        throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return ApartmentInboxFragmentArgs(chat_, apartment_, topSearchHeaderItem_)
    }
  }

}
