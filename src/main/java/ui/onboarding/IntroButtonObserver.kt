/*
 * Observer that casts each emitted value to ButtonState and binds it to the IntroFragment's action
 * button. Any other value, including null, makes the cast throw.
 */
package ui.onboarding

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.host.intro.IntroFragment

class IntroButtonObserver(
    private val fragment: IntroFragment
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val state = it as ButtonState
        ButtonStateBinder.bind(fragment.binding.actionBt, state)
    }
}
