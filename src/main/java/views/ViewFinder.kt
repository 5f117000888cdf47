package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a view by id among the descendants of a root view; null when there is none.
 */
object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    fun formatPeriod(start: java.util.Date?, end: java.util.Date?, format: String = "dd MMM") =
        app.util.formatPeriod(start, end, format)

    fun formatDateRange(start: java.util.Date?, end: java.util.Date?, placeholder: String = "", pattern: String = "dd MMM") =
        app.util.formatDateRange(start, end, placeholder, pattern)
}
