package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/**
 * The landing's "already listed elsewhere?" answer: both answers start a listing on the method
 * page, where the host picks the import or the manual way.
 */
data class PropertyListedEvent(val isGuest: Boolean) : NavDirections {
    override val actionId: Int = R.id.toHostCreateListing

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isGuest", isGuest) }
}
