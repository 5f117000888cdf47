/*
 * Describes the navigation action to the bedroom-type screen and carries one required bedroom
 * item, which it packs into a Bundle under the key allotmentBedroomsItem. Equality and the hash
 * depend only on that item.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import java.io.Serializable

public class PropertyDetailTypeBedroomDirections(
  public val allotmentBedroomsItem: AllotmentBedroomsItem,
) : NavDirections {
  override val actionId: Int = R.id.toPropertyDetailTypeBedroom

  public override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type that implements both is stored as
    // Parcelable. A type that implements neither makes reading the arguments throw
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java)) {
      result.putParcelable("allotmentBedroomsItem", this.allotmentBedroomsItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java)) {
      result.putSerializable("allotmentBedroomsItem", this.allotmentBedroomsItem as Serializable)
    } else {
      throw UnsupportedOperationException(AllotmentBedroomsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun hashCode(): Int {
    return allotmentBedroomsItem.hashCode()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality requires exactly the same class, so a subclass instance holding an equal item is
    // not equal.
    if (other == null || other::class.java != this::class.java) return false
    other as PropertyDetailTypeBedroomDirections
    if (allotmentBedroomsItem != other.allotmentBedroomsItem) return false
    return true
  }

  public override fun toString(): String {
    return "ToPropertyDetailTypeBedroom(allotmentBedroomsItem=${allotmentBedroomsItem})"
  }
}
