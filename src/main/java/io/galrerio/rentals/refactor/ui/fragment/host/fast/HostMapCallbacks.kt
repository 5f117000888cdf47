package io.galrerio.rentals.refactor.ui.fragment.host.fast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import cl.a_2
import cl.b_2
import g7.d_2

class HostMapCallbacks(private val fragment: HostMapFullScreenFragment) : a_2 {
    override fun a(state: b_2) {
        fragment.binding.button.isVisible = true
    }

    override fun b(state: d_2) {
        // The button hides only when b and c are both 0. Callback a always shows it again.
        fragment.binding.button.isGone = state.b == 0 && state.c == 0
    }
}
