/*
 * Navigation arguments for the switch details deep-link screen, carrying one required
 * DeepLinkSwitch that fromBundle reads back out of a Bundle, failing fast when it is absent or
 * null.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch
import java.io.Serializable

data class SwitchDetailsDeepLinkArgs(
  val deepLinkSwitch: DeepLinkSwitch
) : NavArgs {
  override fun toString(): String {
    return "SwitchDetailsDeepLinkFragmentArgs(deepLinkSwitch=" + deepLinkSwitch + ")"
  }

  @Suppress("CanBeVal", "UNCHECKED_CAST", "DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SwitchDetailsDeepLinkArgs {
      // The class loader lets the bundle rebuild the app's own parcelled or serialized type.
      bundle.setClassLoader(SwitchDetailsDeepLinkArgs::class.java.classLoader)
      var __deepLinkSwitch : DeepLinkSwitch?
      if (bundle.containsKey("deepLinkSwitch")) {
        // A Bundle can only hold Parcelable or Serializable objects, so any other argument type is
        // rejected here.
        if (Parcelable::class.java.isAssignableFrom(DeepLinkSwitch::class.java) ||
            Serializable::class.java.isAssignableFrom(DeepLinkSwitch::class.java)) {
          __deepLinkSwitch = bundle.get("deepLinkSwitch") as DeepLinkSwitch?
        } else {
          throw UnsupportedOperationException(DeepLinkSwitch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, since the argument is
        // non-null.
        if (__deepLinkSwitch == null) {
          throw IllegalArgumentException("Argument \"deepLinkSwitch\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deepLinkSwitch\" is missing and does not have an android:defaultValue")
      }
      return SwitchDetailsDeepLinkArgs(__deepLinkSwitch)
    }
  }
}
