package io.galrerio.rentals.refactor.ui.fragment.host.fast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent

class HostMapCallbacks(private val fragment: HostMapFullScreenFragment) : MapListener {
    override fun onZoom(state: ZoomEvent): Boolean {
        fragment.binding.button.isVisible = true
        return false
    }

    override fun onScroll(state: ScrollEvent): Boolean {
        // The button hides only when x and y are both 0. A zoom always shows it again.
        fragment.binding.button.isGone = state.x == 0 && state.y == 0
        return false
    }
}
