/*
 * Inflates a list-menu row by passing the inflater and parent straight to
 * ListMenuItemBinding.inflate.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListMenuItemBinding

object BindingInflater3 : (LayoutInflater, ViewGroup) -> ListMenuItemBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup): ListMenuItemBinding =
        ListMenuItemBinding.inflate(p0, p1)
}
