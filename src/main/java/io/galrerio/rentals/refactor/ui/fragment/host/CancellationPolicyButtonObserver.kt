/*
 * Applies each emitted ButtonState to the next button in CancellationPolicyFragment's binding
 * through the bindState helper.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.bindState

internal class CancellationPolicyButtonObserver(
    private val fragment: CancellationPolicyFragment
) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        fragment.binding.next.bindState(value)
    }
}
