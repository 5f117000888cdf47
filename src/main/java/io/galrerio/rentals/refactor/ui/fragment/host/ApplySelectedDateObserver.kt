package io.galrerio.rentals.refactor.ui.fragment.host

import binder.ButtonStateBinder
import app.calendar.state.ButtonState

class ApplySelectedDateObserver(private val fragment: HostMethodBaseFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        // Each state is applied to applySelectedDate through ButtonStateBinder.
        ButtonStateBinder.bindState(fragment.binding.applySelectedDate, state)
    }
}
