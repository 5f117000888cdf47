/*
 * Describes navigation along the toSearchSwitches action, building a new bundle on each read that
 * holds the required header item under the topSearchHeaderItem key, the same key
 * SearchResultMapFragmentArgs reads.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class ToSearchSwitchesDirections constructor(
  val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
  override val actionId: Int = R.id.toSearchSwitches

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable wins when the type is both; a type that is neither throws when the arguments are
    // read, not when the object is built.
    if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
    } else {
      throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String = "ToSearchSwitches(topSearchHeaderItem=$topSearchHeaderItem)"
}
