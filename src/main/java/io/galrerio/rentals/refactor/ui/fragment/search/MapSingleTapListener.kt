/*
 * A map overlay that hides the result bottom sheet on every confirmed single tap and returns true
 * to mark the tap as handled.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import androidx.core.view.isVisible
import android.view.MotionEvent
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

internal class MapSingleTapListener(
    private val fragment: SearchResultMapFragment
) : Overlay() {
    override fun onSingleTapConfirmed(event: MotionEvent, view: MapView): Boolean {
        fragment.binding.bottomSheetView.isVisible = false
        return true
    }
}
