/*
 * Animates a Compose scroll state with a spring so that it ends at a fixed dp offset, converted to
 * pixels using the fragment's display metrics.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.util.TypedValue
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

internal class SwitchLandingOffsetAnimation(
    private val scrollState: ScrollState,
    private val fragment: SwitchLandingFragment,
    private val sizeDp: Int
) {
    suspend fun run() {
        val context = fragment.requireContext()
        // For example, 16 dp at density 2 gives 32 px; from a scroll value of 50 the delta is -18,
        // so the content scrolls back.
        val paddingPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sizeDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        // scrolls from the current position to the given offset
        scrollState.animateScrollBy((paddingPixels - scrollState.value).toFloat(), SpringSpec())
    }
}
