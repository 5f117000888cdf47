/*
 * Function that casts the fragment's applySelectedDate view to Button and applies each ButtonState
 * to it through bindState.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.widget.Button
import app.calendar.state.ButtonState
import buttons.bindState as applyButtonState

class ApplyDateButtonBinder(private val fragment: BaseHostPlaceFragment) : Function1<ButtonState, Unit> {
    override fun invoke(it: ButtonState) {
        (fragment.binding.applySelectedDate as Button).applyButtonState(it)
    }
}
