package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.k_2
import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
import androidx.navigation.NavBackStackEntry
import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

/**
 * Moves values written by the "how far" and "how late" screens into the booking view model.
 */
internal class HowFarLateObserver(
    private val entry: NavBackStackEntry,
    private val fragment: PropertyBookingSettingsFragment
) : r_2 {

    /**
     * Only ON_RESUME applies values. The two keys are checked independently, so either can arrive
     * alone.
     */
    override fun o(owner: t_2, event: k_2.a_2) {
        // On resume, apply the "how far" / "how late" values left in the saved state, then clear them
        if (event == k_2.a_2.ON_RESUME && entry.a().a.containsKey("how far")) {
            // A null stored value is not applied, but the key is still removed.
            entry.a().b<HostCalendarHowFarData>("how far")?.let(fragment.bookingViewModel::setBookingHowFar)
            // Removing the key stops a later resume from applying the same value again.
            entry.a().d<HostCalendarHowFarData>("how far")
        }
        if (event == k_2.a_2.ON_RESUME && entry.a().a.containsKey("how late")) {
            entry.a().b<HostCalendarHowLateData>("how late")?.let(fragment.bookingViewModel::setBookingHowLate)
            entry.a().d<HostCalendarHowLateData>("how late")
        }
    }
}
