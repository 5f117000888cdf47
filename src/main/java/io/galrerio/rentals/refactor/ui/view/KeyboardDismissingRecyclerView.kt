/*
 * The RecyclerView counterpart: it installs RecyclerKeyboardDismissTouchListener on itself. Its
 * hideKeyboard hides the soft keyboard for the view's window and then clears focus.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import uicallbacks.RecyclerKeyboardDismissTouchListener

class KeyboardDismissingRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    private val inputMethodManager: InputMethodManager by lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    companion object {
        /**
         * Static for Java callers, so they can call
         * KeyboardDismissingRecyclerView.hideKeyboard(view) directly.
         */
        @JvmStatic
        fun hideKeyboard(view: KeyboardDismissingRecyclerView) {
            view.inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    init {
        // Set during construction. Calling setOnTouchListener later would replace it.
        this.setOnTouchListener(RecyclerKeyboardDismissTouchListener(this))
    }
}
