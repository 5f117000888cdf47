package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Posted after a tap on a price field's frame: kind 10 focuses the field and opens the keyboard
 * for it; other kinds do nothing.
 */
class ViewContextRunnable(
    private val view: View,
    private val kind: Int,
    private val context: Context
) : Runnable {
    override fun run() {
        if (kind == 10) {
            view.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
