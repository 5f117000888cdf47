package dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The cancel-reason dialog's argument: whether the guest's reasons (true) or the host's are listed. */
data class TripCancelReasonArgs(val isGuest: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripCancelReasonArgs {
            bundle.setClassLoader(TripCancelReasonArgs::class.java.classLoader)
            if (!bundle.containsKey("isGuest")) {
                throw IllegalArgumentException("Required argument \"isGuest\" is missing and does not have an android:defaultValue")
            }
            return TripCancelReasonArgs(bundle.getBoolean("isGuest"))
        }
    }
}
