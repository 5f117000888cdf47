/*
 * Turns a Boolean into a state for the fragment's next button. True binds ENABLED, false binds
 * DISABLED, and no other state can come from here.
 */
package ixvaren

import app.calendar.state.ButtonState
import buttons.bindState
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment

internal class NextButtonEnabledBinder(private val fragment: FullAddressFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        fragment.binding.next.bindState(
            when (enabled) {
                true -> ButtonState.ENABLED
                else -> ButtonState.DISABLED
            }
        )
    }
}
