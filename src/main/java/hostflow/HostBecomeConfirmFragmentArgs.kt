package hostflow

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the become-a-host confirmation: isLogged skips the login before the import flow. */
data class HostBecomeConfirmFragmentArgs(val isLogged: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostBecomeConfirmFragmentArgs {
            bundle.classLoader = HostBecomeConfirmFragmentArgs::class.java.classLoader
            return HostBecomeConfirmFragmentArgs(bundle.getBoolean("isLogged", false))
        }
    }
}
