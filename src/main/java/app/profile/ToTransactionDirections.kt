/*
 * Navigation directions for the toTransaction action that carry one optional header item. The
 * argument bundle is rebuilt on every read of arguments, and equality and hashing depend only on
 * that item.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

public class ToTransactionDirections : NavDirections {
  public val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem? = null

  public override val actionId: Int = R.id.toTransaction

  public override val arguments: Bundle get() {
    val result = Bundle()
    // Picks the bundle method by checking at runtime whether the item's class is Parcelable, then
    // Serializable. The item, even null, is stored under "apartmentDetailsHeaderItem". A class
    // that is neither throws UnsupportedOperationException on every read.
    if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
      result.putParcelable("apartmentDetailsHeaderItem",
          this.apartmentDetailsHeaderItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
      result.putSerializable("apartmentDetailsHeaderItem",
          this.apartmentDetailsHeaderItem as Serializable?)
    } else {
      throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Needs the exact same runtime class before comparing the item.
    if (other == null || other::class.java != ToTransactionDirections::class.java) return false

    other as ToTransactionDirections
    if (apartmentDetailsHeaderItem != other.apartmentDetailsHeaderItem) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null item hashes to 0, which matches equals treating two null items as equal.
    return apartmentDetailsHeaderItem?.hashCode() ?: 0
  }

  public override fun toString(): String = "ToTransaction(" +
      "apartmentDetailsHeaderItem=$apartmentDetailsHeaderItem)"
}
