package cardform

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the add-card form: [title] is the show-empty-item flag of the card list it feeds
 * (false in the profile), [flow] where the new card goes (3 the profile's card list, 4 the
 * booking's).
 */
data class CardFormArgs(val title: Boolean = false, val flow: Int = 3) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardFormArgs {
            bundle.classLoader = CardFormArgs::class.java.classLoader
            return CardFormArgs(bundle.getBoolean("title", false), bundle.getInt("flow", 3))
        }
    }
}
