package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** After the landing's login completes: on to the become-a-host intro, as a signed-in user goes. */
data class ShowMapDirections(val goRequest: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.to_intro

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("goRequest", goRequest) }
}
