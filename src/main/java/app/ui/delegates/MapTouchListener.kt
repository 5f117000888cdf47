package app.ui.delegates

import android.view.MotionEvent
import android.view.View

/**
 * The location row's map (ApartmentLocationBinder): stops the scrolling list from taking drags so
 * the map can pan; returning false still lets the map handle the touch.
 */
internal class MapTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
