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
}

fun View.setVisible(visible: Boolean = true) = ViewVisibilityUtils.setVisible(this, visible)
