/*
 * Navigation arguments for the states screen. fromBundle pulls the required country string out of
 * a Bundle and throws IllegalArgumentException when the key is absent.
 */
package app.profile.payout

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatesFragmentArgs(
  val country: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatesFragmentArgs {
      bundle.classLoader = StatesFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("country")) {
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      val __country : String?
      __country = bundle.getString("country")
      // containsKey is true even for a key mapped to null. This check is what keeps a null country
      // from reaching the non-null constructor parameter.
      if (__country == null) {
        throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
      }
      return StatesFragmentArgs(__country)
    }
  }
}
