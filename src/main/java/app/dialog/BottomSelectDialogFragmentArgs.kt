/*
 * Reads the bottom-select dialog's navigation arguments from a Bundle and checks them. dialogType
 * and dialogTitle are required, and a missing key throws IllegalArgumentException. dialogDefaultId
 * falls back to an empty string when its key is absent.
 */
package app.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class BottomSelectDialogFragmentArgs(
    val dialogType: Int,
    val dialogTitle: String,
    val dialogDefaultId: String = ""
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSelectDialogFragmentArgs {
            // The class loader is set before any value is read.
            bundle.setClassLoader(BottomSelectDialogFragmentArgs::class.java.classLoader)
            val __dialogType : Int
            // containsKey is needed because getInt returns 0 for an absent key, which would hide a
            // missing argument.
            if (bundle.containsKey("dialogType")) {
                __dialogType = bundle.getInt("dialogType")
            } else {
                throw IllegalArgumentException("Required argument \"dialogType\" is missing and does not have an android:defaultValue")
            }
            val __dialogTitle : String?
            if (bundle.containsKey("dialogTitle")) {
                __dialogTitle = bundle.getString("dialogTitle")
                // A key that is present but holds null is rejected on its own, apart from a
                // missing key.
                if (__dialogTitle == null) {
                    throw IllegalArgumentException("Argument \"dialogTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogTitle\" is missing and does not have an android:defaultValue")
            }
            val __dialogDefaultId: String
            // An absent key gives the default, but a present key holding null still throws.
            if (bundle.containsKey("dialogDefaultId")) {
                __dialogDefaultId = bundle.getString("dialogDefaultId") ?: throw IllegalArgumentException("Argument \"dialogDefaultId\" is marked as non-null but was passed a null value.")
            } else {
                __dialogDefaultId = ""
            }
            return BottomSelectDialogFragmentArgs(
                dialogType = __dialogType,
                dialogTitle = __dialogTitle,
                dialogDefaultId = __dialogDefaultId
            )
        }
    }
}
