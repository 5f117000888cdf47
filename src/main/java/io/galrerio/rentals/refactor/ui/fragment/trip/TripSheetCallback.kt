/*
 * Bottom sheet callback that fades and shows or hides the itinerary fragment's overlay as the
 * sheet slides; state changes do nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.Timber

class TripSheetCallback(val fragment: TripItineraryFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val binding = fragment.binding
        // Maps a slide offset of -1..1 to an alpha of 0..1: -1 gives 0, 0 gives 0.5 and 1 gives 1.
        val diff = (1 + slideOffset) * 0.5f
        Timber.verbose("Alpha offset $diff")
        with(binding.overlay) {
            alpha = diff
            // At exactly -1 the overlay is also removed from layout.
            visibility = if (slideOffset == -1.0f) View.GONE else View.VISIBLE
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

}
