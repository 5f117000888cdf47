/*
 * Describes navigation along the select-sort-type action, packing the required sort type item into
 * a new bundle under the sortTypeItem key each time the arguments are read.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import java.io.Serializable

data class SelectSortTypeDirections constructor(
  val sortTypeItem: SortTypeItem
) : NavDirections {
  override val actionId: Int = R.id.action_select_sort_type

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SortTypeItem::class.java)) {
      result.putParcelable("sortTypeItem", this.sortTypeItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SortTypeItem::class.java)) {
      result.putSerializable("sortTypeItem", this.sortTypeItem as Serializable)
    } else {
      // Unlike the optional filter item, a type that is neither Parcelable nor Serializable fails
      // here, when the arguments are read.
      throw UnsupportedOperationException(SortTypeItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String = "ActionSelectSortType(sortTypeItem=$sortTypeItem)"
}
