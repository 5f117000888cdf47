/*
 * Inflates the bed item through its generated binding, unattached to root, in the same
 * (LayoutInflater, ViewGroup) factory shape as the other inflaters.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BedItemBinding

object SimpleBindingInflater2 : (LayoutInflater, ViewGroup) -> BedItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): BedItemBinding {
        return BedItemBinding.inflate(layoutInflater, root, false)
    }
}
