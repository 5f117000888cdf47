package io.galrerio.rentals.refactor.ui.fragment.search

import android.view.MotionEvent
import org.osmdroid.views.MapView
import util.ViewVisibilityUtils

internal class MapSingleTapListener(
    private val fragment: SearchResultMapFragment
) : jl.f_2() {
    /**
     * Every tap hides the bottom sheet and returns true, whatever its position.
     */
    override fun d(event: MotionEvent, view: MapView): Boolean {
        ViewVisibilityUtils.setVisible(fragment.binding.bottomSheetView, false)
        return true
    }
}
