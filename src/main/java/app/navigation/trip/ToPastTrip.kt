package app.navigation.trip

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/** The host's reservations, where the past stay that can no longer be reviewed is listed. */
class ToPastTrip : NavDirections by ActionOnlyNavDirections(R.id.toReservations)
