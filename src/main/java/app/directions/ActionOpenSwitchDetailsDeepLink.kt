/*
 * Describes navigation reached from a switch deep link, packing the single required DeepLinkSwitch
 * into the arguments Bundle under the key deepLinkSwitch.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch
import java.io.Serializable

data class ActionOpenSwitchDetailsDeepLink(
  val deepLinkSwitch: DeepLinkSwitch
) : NavDirections {
  override val actionId: Int = R.id.action_open_switch_details_deep_link

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // If the class implements neither Parcelable nor Serializable, building arguments throws, so
      // navigation with this object cannot proceed.
      if (Parcelable::class.java.isAssignableFrom(DeepLinkSwitch::class.java)) {
        result.putParcelable("deepLinkSwitch", this.deepLinkSwitch as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeepLinkSwitch::class.java)) {
        result.putSerializable("deepLinkSwitch", this.deepLinkSwitch as Serializable)
      } else {
        throw UnsupportedOperationException(DeepLinkSwitch::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
