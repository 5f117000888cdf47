package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/**
 * The bottom menu's host-calendar item: the graph's global action to the host calendar, as the
 * other screens with that menu take it.
 */
fun toCalendar(): NavDirections = ActionOnlyNavDirections(R.id.globalToCalendar)
