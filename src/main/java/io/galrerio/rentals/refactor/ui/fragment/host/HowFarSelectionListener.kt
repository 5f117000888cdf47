/*
 * Hands the chosen how-far option back to the previous screen under the "how far" key of its saved
 * state handle, then pops this sheet.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData

import app.ui.delegates.HowFarListener

class HowFarSelectionListener(
    private val fragment: BookingPreferencesHowFarBottomFragment
) : HowFarListener {
    override fun onHowFarSelected(hostCalendarHowFarData: HostCalendarHowFarData) {
        val savedStateHandle = fragment.navController?.previousBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            savedStateHandle.set(
                "how far", hostCalendarHowFarData
            )
        }
        fragment.navController?.popBackStack()
    }
}
