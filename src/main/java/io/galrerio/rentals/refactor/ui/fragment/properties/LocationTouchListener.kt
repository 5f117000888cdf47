package io.galrerio.rentals.refactor.ui.fragment.properties

import android.view.MotionEvent
import android.view.View

class LocationTouchListener(private val locationFragment: PropertiesLocationFragment) :
    View.OnTouchListener {
    // Keeps the scroll view from taking over map gestures while a finger is down.
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Only down and up change the flag. Moves and all other actions leave it as it was.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                locationFragment.binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                locationFragment.binding.scrollView.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event unconsumed, so the map still gets it.
        return false
    }
}
