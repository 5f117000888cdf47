/*
 * Delegates to the generated ListMenuItemBinding.inflate after casting the untyped inflater and
 * parent. Wrong argument types throw ClassCastException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListMenuItemBinding

object InflatingFactory : (Any, Any) -> ListMenuItemBinding {
    override fun invoke(inflater: Any, parent: Any): ListMenuItemBinding =
        ListMenuItemBinding.inflate(inflater as LayoutInflater, (parent as ViewGroup))
}
