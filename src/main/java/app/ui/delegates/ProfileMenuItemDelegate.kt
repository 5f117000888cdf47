/*
 * Sets up a profile menu row from its holder. It finds the container, icon and label views by id,
 * routes container clicks to the menu listener through a DelegateClickListener built with the
 * value 4, and installs ProfileMenuBinder to fill those views on each bind.
 */
package app.ui.delegates

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.karta.R

internal class ProfileMenuItemDelegate(
    private val menuListener: ProfileMenuListener
) : Function1<AdapterDelegateViewHolder<*>, Unit> {
    override fun invoke(it: AdapterDelegateViewHolder<*>) {
        val container = it.findViewById<ConstraintLayout>(R.id.profile_menu_item_constraint)
        container.setOnClickListener(DelegateClickListener(menuListener, 4, it))
        val image = it.findViewById<ImageView>(R.id.profile_menu_item_im)
        val text = it.findViewById<TextView>(R.id.profile_menu_item_text)
        val binder = ProfileMenuBinder(container, it.typed(), text, image)
        // A holder accepts a single bind block.
        it.bind(binder)
    }
}
