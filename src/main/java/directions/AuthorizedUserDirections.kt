package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** A signed-in user who starts hosting from the landing goes to the become-a-host intro. */
data class AuthorizedUserDirections(val goRequest: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.to_intro

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("goRequest", goRequest) }
}
