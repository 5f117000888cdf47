/*
 * Shows the preview progress indicator only while the state is LOADING and disables the preview
 * view for that time. Any other state hides the indicator and enables the preview again.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import views.setVisible

class FinishObserver(private val fragment: FinishFragment) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        val visible = value == ButtonState.LOADING
        fragment
            .binding
            .previewView
            .binding
            .previewProgress
            .setVisible(visible)
        fragment
            .binding
            .previewView
            .isEnabled = !visible
    }

}
