package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** Opens the cancel-reason dialog; isGuest tells it whose reasons to list. */
data class TripCancelDirection(val isGuest: Boolean) : NavDirections {
    override val actionId: Int = R.id.reservation_cancel_reason

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isGuest", isGuest) }
}
