package ui.onboarding

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import b2.h0_2
import io.galrerio.rentals.refactor.ui.fragment.host.intro.IntroFragment

class IntroButtonObserver(
    private val fragment: IntroFragment
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Any value that is not a ButtonState, including null, makes this cast throw.
        val state = it as ButtonState
        h0_2.h(fragment.binding.actionBt, state, null, null, 14)
    }
}
