package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/** The guest's trips screen, where a trip whose review is closed or already left stays listed. */
class PastTripDirections : NavDirections by ActionOnlyNavDirections(R.id.toTrips)
