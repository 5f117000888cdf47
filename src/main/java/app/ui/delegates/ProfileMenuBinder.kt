/*
 * Binds a profile menu row. It installs a touch-highlight listener, enables or disables the row
 * from the item, dims disabled rows, and sets the title and icon from resource IDs held by the
 * item.
 */
package app.ui.delegates

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem

class ProfileMenuBinder(
    val root: ConstraintLayout,
    val item: AdapterDelegateViewHolder<ProfileMenuItem>,
    val title: TextView,
    val icon: ImageView
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        // Every bind sets a fresh TouchHighlightListener, which replaces the one from the previous
        // bind.
        root.setOnTouchListener(TouchHighlightListener(title, item, icon))
        root.isEnabled = item.item.isEnabled
        // Example: a disabled item gets alpha 0.4 on both icon and title, and an enabled one is
        // set back to 1, so a reused holder does not stay dimmed.
        val alpha: Float = if (item.item.isEnabled) 1f else 0.4f
        icon.alpha = alpha
        title.alpha = alpha
        // Inside this block, item is the holder's current ProfileMenuItem
        with(item) {
            // item.title and item.icon are resource IDs, resolved here through the holder's
            // context.
            title.text = context.getString(item.title)
            icon.setImageDrawable(context.getDrawable(item.icon))
        }
    }
}
