/*
 * Applies the "how far" and "how late" values left in a back stack entry's saved state to the
 * fragment's booking model each time that entry resumes. Each key is handled on its own: it is
 * read, passed to the matching setter if non-null, then removed. That way a value is applied once,
 * and later resumes skip it until a new one is written.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

internal class HowFarLateObserver(
    private val entry: NavBackStackEntry,
    private val fragment: PropertyBookingSettingsFragment
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // On resume, apply the "how far" / "how late" values left in the saved state, then clear them
        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains("how far")) {
            // A key that is present with a null value is still removed below, without the setter
            // being called.
            entry.savedStateHandle.get<HostCalendarHowFarData>("how far")?.let(fragment.bookingViewModel::setBookingHowFar)
            entry.savedStateHandle.remove<HostCalendarHowFarData>("how far")
        }
        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains("how late")) {
            entry.savedStateHandle.get<HostCalendarHowLateData>("how late")?.let(fragment.bookingViewModel::setBookingHowLate)
            entry.savedStateHandle.remove<HostCalendarHowLateData>("how late")
        }
    }
}
