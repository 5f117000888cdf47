/*
 * Hands the chosen how-late option back to the previous screen under the "how late" key of its
 * saved state handle, then pops this sheet.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

import app.ui.delegates.HowLateListener

class HowLateSelectionListener(
    private val fragment: BookingPreferencesHowLateBottomFragment
) : HowLateListener {
    override fun onHowLateSelected(hostCalendarHowLateData: HostCalendarHowLateData) {
        val savedStateHandle = fragment.navController?.previousBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            savedStateHandle.set(
                "how late", hostCalendarHowLateData
            )
        }
        fragment.navController?.popBackStack()
    }
}
