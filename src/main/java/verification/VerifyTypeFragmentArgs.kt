/*
 * Reads the document type screen's one required argument, the verification flow id, from a
 * navigation Bundle, and throws when it is absent.
 */
package verification

import android.os.Bundle
import androidx.navigation.NavArgs

/** The document type screen's argument: the id of the verification flow (required). */
data class VerifyTypeFragmentArgs(val id: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyTypeFragmentArgs {
            bundle.setClassLoader(VerifyTypeFragmentArgs::class.java.classLoader)
            // Without this check getInt would return 0 for a missing key, and the screen would
            // silently open with a flow id nobody set.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return VerifyTypeFragmentArgs(bundle.getInt("id"))
        }
    }
}
