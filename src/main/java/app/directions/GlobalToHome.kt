/*
 * Describes the navigation action to the home destination, carrying apartment, arrival and
 * departure strings and an adult count, all with defaults.
 */
package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

data class GlobalToHome(
    val apartment: String = "",
    val arrival: String = "",
    val departure: String = "",
    val adults: Int = 2
) : NavDirections {
    override val actionId = R.id.globalToHome

    /**
     * A fresh Bundle is built on every read, and its keys must match the receiving destination's
     * argument names.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            this.putString("apartment", apartment)
            this.putString("arrival", arrival)
            this.putString("departure", departure)
            this.putInt("adults", adults)
        }
}
