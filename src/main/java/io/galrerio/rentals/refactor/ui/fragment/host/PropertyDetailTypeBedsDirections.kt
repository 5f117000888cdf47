/*
 * Describes the navigation action to the beds screen, carrying a required bedroom item and a
 * required allotment. Reading the arguments packs both into a new Bundle, each as Parcelable if
 * its type allows and otherwise as Serializable. Equality, hashing and toString cover both values.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.Allotment
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import java.io.Serializable

public class PropertyDetailTypeBedsDirections(
  public val allotmentBedroomsItem: AllotmentBedroomsItem,
  public val allotment: Allotment,
) : NavDirections {
  override val actionId: Int = R.id.toPropertyDetailTypeBeds

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The bedroom item is checked first, so if its type supports neither interface the exception
    // is thrown before the allotment is examined.
    if (Parcelable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java)) {
      result.putParcelable("allotmentBedroomsItem", this.allotmentBedroomsItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java)) {
      result.putSerializable("allotmentBedroomsItem", this.allotmentBedroomsItem as Serializable)
    } else {
      throw UnsupportedOperationException(AllotmentBedroomsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Allotment::class.java)) {
      result.putParcelable("allotment", this.allotment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Allotment::class.java)) {
      result.putSerializable("allotment", this.allotment as Serializable)
    } else {
      throw UnsupportedOperationException(Allotment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun hashCode(): Int {
    // Combines the two hashes as 31 × item hash + allotment hash; for example, hashes 2 and 5 give
    // 67.
    var result = allotmentBedroomsItem.hashCode()
    result = 31 * result + allotment.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only an instance of exactly this class with an equal item and an equal allotment counts as
    // equal.
    if (other == null || other::class.java != this::class.java) return false
    other as PropertyDetailTypeBedsDirections
    if (allotmentBedroomsItem != other.allotmentBedroomsItem) return false
    if (allotment != other.allotment) return false
    return true
  }

  public override fun toString(): String {
    return "ToPropertyDetailTypeBeds(allotmentBedroomsItem=${allotmentBedroomsItem}" +
        ", allotment=${allotment})"
  }
}
