/*
 * Inflates a list-menu row by passing the given inflater and view group straight to
 * ListMenuItemBinding.inflate.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListMenuItemBinding

object SimpleBindingInflater3 : (LayoutInflater, ViewGroup) -> ListMenuItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ListMenuItemBinding =
        ListMenuItemBinding.inflate(layoutInflater, viewGroup)
}
