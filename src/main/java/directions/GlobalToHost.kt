package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** The host's properties (host bottom tab); swapTabs opens them on the second tab. */
data class GlobalToHost(val swapTabs: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.globalToHost

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("swapTabs", swapTabs) }
}
