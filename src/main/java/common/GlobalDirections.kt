package common

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/**
 * A global action by index. Only index 4 has a caller (the e-mail confirmation reached from its
 * deep link, whose stack was cleared): it opens the profile, the fifth bottom tab.
 */
fun globalDirections(index: Int): NavDirections = when (index) {
    4 -> ActionOnlyNavDirections(R.id.globalToProfile)
    else -> throw IllegalArgumentException("No global action $index")
}
