/*
 * Describes navigation along action_open_apartment with a required chat, an optional apartment
 * summary and an optional search header. The arguments getter writes the three fields into a new
 * Bundle under the keys chat, topSearchHeaderItem and apartment, and the destination must read
 * them under those same names. The order of the puts has no effect on the result. equals and
 * hashCode use all three fields, so equal instances hash alike.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable

class ActionOpenApartment(
  val chat: ChatItem,
  val apartment: ApartmentDetailsShortItem?,
  val topSearchHeaderItem: TopSearchHeaderItem?,
) : NavDirections {
  override val actionId: Int = ViewIds.action_open_apartment

  override val arguments: Bundle
    get() = Bundle().apply {
    // The branch depends only on the declared ChatItem class, so it is fixed for all instances and
    // the cast always matches it.
    if (Parcelable::class.java.isAssignableFrom(ChatItem::class.java)) {
      putParcelable("chat", this@ActionOpenApartment.chat as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
      putSerializable("chat", this@ActionOpenApartment.chat as Serializable)
    } else {
      throw UnsupportedOperationException(ChatItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // If TopSearchHeaderItem supports neither interface, this key is not written. A null header is
    // stored as a null value.
    if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      putParcelable("topSearchHeaderItem", this@ActionOpenApartment.topSearchHeaderItem as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      putSerializable("topSearchHeaderItem", this@ActionOpenApartment.topSearchHeaderItem as
          Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
      putParcelable("apartment", this@ActionOpenApartment.apartment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
      putSerializable("apartment", this@ActionOpenApartment.apartment as Serializable?)
    } else {
      // If this type supports neither interface, every read of arguments throws, even when
      // apartment is null.
      throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionOpenApartment) return false

    if (chat != other.chat) return false
    if (apartment != other.apartment) return false
    if (topSearchHeaderItem != other.topSearchHeaderItem) return false

    return true
  }

  override fun hashCode(): Int {
    var result = chat.hashCode()
    result = 31 * result + (apartment?.hashCode() ?: 0)
    // Example: a chat hash of 2, an apartment hash of 3 and a null header give (31 * 2 + 3) * 31 +
    // 0 = 2015.
    result = 31 * result + (topSearchHeaderItem?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionOpenApartment(chat=$chat, apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem)"
}
