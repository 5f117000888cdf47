package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/**
 * Leaves the listing-creation flow (save and exit) for the host's properties; swapTabs opens them on
 * the second tab.
 */
data class ExitDirections(val swapTabs: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_exit

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("swapTabs", swapTabs) }
}
