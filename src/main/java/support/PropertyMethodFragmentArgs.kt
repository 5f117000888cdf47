package support

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the listing method page: skipPage starts a listing at once, showing only progress. */
data class PropertyMethodFragmentArgs(val skipPage: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertyMethodFragmentArgs {
            bundle.classLoader = PropertyMethodFragmentArgs::class.java.classLoader
            return PropertyMethodFragmentArgs(bundle.getBoolean("skipPage", false))
        }
    }
}
