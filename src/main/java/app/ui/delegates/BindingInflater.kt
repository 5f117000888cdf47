/*
 * Builds a ListMenuItemBinding for a parent by handing the inflater and parent straight to
 * ListMenuItemBinding.inflate.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListMenuItemBinding

class BindingInflater : Function2<LayoutInflater, ViewGroup, ListMenuItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ListMenuItemBinding =
        ListMenuItemBinding.inflate(inflater, parent)
}
