package views

import androidx.core.view.isVisible
import android.view.View

object ViewVisibilityUtils {
    /** A click on [view] runs [action], taps within a second of the last one ignored (onSingleClick). */
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.onSingleClick(action)
}

/** Shows the view (VISIBLE) or removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean = true) {
    isVisible = visible
}
