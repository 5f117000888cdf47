/*
 * Describes navigation along the select-filter-items action, packing the optional filter item into
 * a new bundle under the filterItem key.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FilterSimpleItem
import java.io.Serializable

data class SelectFilterItemsDirections constructor(
  val filterItem: FilterSimpleItem? = null
) : NavDirections {
  override val actionId: Int = R.id.action_select_filter_items

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is tried before Serializable; if the type is neither, the bundle is returned
    // empty rather than throwing, and a null item is stored as null.
    if (Parcelable::class.java.isAssignableFrom(FilterSimpleItem::class.java)) {
      result.putParcelable("filterItem", this.filterItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FilterSimpleItem::class.java)) {
      result.putSerializable("filterItem", this.filterItem as Serializable?)
    }
    return result
  }

  override fun toString(): String = "ActionSelectFilterItems(filterItem=$filterItem)"
}
