/*
 * Describes a navigation to the action_breakdown_price_to_guests destination that carries one
 * header item and a guest count as the destination's arguments. The navigation library reads
 * actionId and arguments. The arguments getter builds a fresh Bundle on each read. Equality and
 * hashing cover the same two values.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

class ActionBreakdownPriceToGuests(val topSearchHeaderItem: TopSearchHeaderItem) : NavDirections {
  
  /**
   * Fixed at 0 and not a constructor parameter, so every instance writes 0 under "maxGuests" and
   * adds 0 to the hash.
   */
  val maxGuests: Int = 0

  override val actionId: Int get() = R.id.action_breakdown_price_to_guests

  override val arguments: Bundle get() {
    var result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
    } else {
      throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("maxGuests", this.maxGuests)
    return result
  }

  override fun hashCode(): Int {
    var result = topSearchHeaderItem.hashCode()
    // Because maxGuests is always 0, the hash is 31 times the header item's hash; for example, a
    // header hash of 5 gives 31 * 5 = 155.
    result = 31 * result + maxGuests
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionBreakdownPriceToGuests
    if (topSearchHeaderItem != other.topSearchHeaderItem) return false
    if (maxGuests != other.maxGuests) return false
    return true
  }

  override fun toString(): String {
    return "ActionBreakdownPriceToGuests(topSearchHeaderItem=${topSearchHeaderItem}, maxGuests=${maxGuests})"
  }
}
