package uicallbacks

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView

/**
 * A touch that reaches the list itself (a scroll, or a tap beside its items) closes the keyboard.
 * The touch is not consumed, so the list still scrolls.
 */
class RecyclerKeyboardDismissTouchListener(private val view: KeyboardDismissingRecyclerView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        KeyboardDismissingRecyclerView.hideKeyboard(view)
        return false
    }
}
