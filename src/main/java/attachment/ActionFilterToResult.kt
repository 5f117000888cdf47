package attachment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the attachment sheet without preview: the caller's "id" marks which of its slots
 * the picked file fills, and comes back with the result. Without it the slot is 0.
 */
data class ActionFilterToResult(val ownerId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActionFilterToResult = ActionFilterToResult(bundle.getInt("id", 0))
    }
}
