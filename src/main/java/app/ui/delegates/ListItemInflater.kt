/*
 * Inflates a list menu item through the generated binding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListMenuItemBinding

object ListItemInflater : (LayoutInflater, ViewGroup) -> ListMenuItemBinding {
    /**
     * The two-argument inflate does not attach the view to root.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ListMenuItemBinding = ListMenuItemBinding.inflate(inflater, root)
}
