package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** My reviews from anywhere (the reviews links); toYou opens the second tab. */
data class GlobalToReviews(val toYou: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.globalToReviews

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("toYou", toYou) }
}
