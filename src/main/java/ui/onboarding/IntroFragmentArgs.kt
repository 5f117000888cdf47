package ui.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the become-a-host intro: goRequest returns at once to the screen that opened it. */
data class IntroFragmentArgs(val goRequest: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroFragmentArgs {
            bundle.classLoader = IntroFragmentArgs::class.java.classLoader
            return IntroFragmentArgs(bundle.getBoolean("goRequest", false))
        }
    }
}
