package uicallbacks

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingNestedScroll

/**
 * A touch that reaches the scroll view itself (a scroll, or a tap beside its content) closes the
 * keyboard. The touch is not consumed, so the view still scrolls.
 */
class KeyboardDismissTouchListener(private val view: KeyboardDismissingNestedScroll) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        KeyboardDismissingNestedScroll.hideKeyboard(view)
        return false
    }
}
