/*
 * Describes navigation to the switch details screen with a switch result and the search header,
 * both required. Each read of arguments builds a new Bundle, storing each object as Parcelable or
 * Serializable under its property name.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class ActionOpenSwitchDetails(
  val switchItem: SwitchResultItem,
  val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
  override val actionId: Int = R.id.action_open_switch_details

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // isAssignableFrom checks the declared class, not the runtime instance, so every instance of
      // this direction takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(SwitchResultItem::class.java)) {
        result.putParcelable("switchItem", this.switchItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SwitchResultItem::class.java)) {
        result.putSerializable("switchItem", this.switchItem as Serializable)
      } else {
        throw UnsupportedOperationException(SwitchResultItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Same rule as the switch item: a class with no supported interface throws
      // UnsupportedOperationException on every read of arguments.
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
}
