/*
 * Forwards each emitted ButtonState to the toolbar of CancellationPolicyFragment's binding through
 * its setState.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

internal class CancellationPolicyStateObserver(
    private val fragment: CancellationPolicyFragment
) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        fragment.binding.toolbar.setState(value)
    }
}
