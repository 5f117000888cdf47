/*
 * Restores a dropdown's closed look when its popup is dismissed. A DropDown is marked collapsed. A
 * DropDownHost gets its label's end icon reset and is then notified through onDismissed. `kind`
 * must match the layout's real type, or the cast throws.
 */
package uicallbacks

import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.DropDown
import io.galrerio.rentals.refactor.ui.view.DropDownHost

class PopupDismissListener(
    private val layout: FrameLayout,
    private val kind: Int
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // kind 0 belongs to a DropDown, any other kind to a DropDownHost
        when (kind) {
            0 -> {
                val dd = layout as DropDown
                dd.setExpanded(false)
            }
            else -> {
                val host = layout as DropDownHost
                // The label must be a TextView for the icon reset.
                val text = host.binding.label as TextView
                val context = host.context
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_dropdown_host)
                // Only the end-position drawable is set, and passing null clears the start, top
                // and bottom drawables.
                text.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                host.onDismissed()
            }
        }
    }
}
