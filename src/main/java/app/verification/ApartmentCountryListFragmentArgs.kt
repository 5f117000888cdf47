/*
 * Reads the optional navigationResultTag argument from a Bundle and uses an empty string when the
 * key is absent.
 */
package app.verification

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.NavArgsHelper

data class ApartmentCountryListFragmentArgs(
    val navigationResultTag: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApartmentCountryListFragmentArgs = ApartmentCountryListFragmentArgs(
            if (NavArgsHelper.hasArgument(
                    bundle, "bundle", ApartmentCountryListFragmentArgs::class.java, "navigationResultTag")
            ) {
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of falling back to the empty default.
                bundle.getString("navigationResultTag")
                    ?: throw IllegalArgumentException(
                        "Argument \"navigationResultTag\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
        )
    }
}
