/*
 * Applies a ButtonState to the report fragment's apply button. An instance is a plain function, so
 * it can be passed wherever a state callback is expected.
 */
package app.inbox

import android.widget.Button
import app.calendar.state.ButtonState
import buttons.bindState as bind
import io.galrerio.rentals.refactor.ui.fragment.inbox.HostReportFragment

internal class ReportButtonBinder(
    private val fragment: HostReportFragment,
) : Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        val binding = fragment.binding
        val button = binding.applyButton as Button
        button.bind(state)
    }
}
