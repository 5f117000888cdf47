package views

import android.view.View

/**
 * Shows a view (VISIBLE) or removes it from the layout (GONE).
 */
object ViewVisibilityUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A click on [view] runs [action], taps within a second of the last one ignored (onSingleClick). */
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.onSingleClick(action)
}

fun View.setVisible(visible: Boolean = true) = ViewVisibilityUtils.setVisible(this, visible)
