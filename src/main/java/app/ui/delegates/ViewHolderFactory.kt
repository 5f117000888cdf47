/*
 * Creates a DropdownStringBinding through its generated two-argument inflate, passing the given
 * inflater and parent view group straight through.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DropdownStringBinding

internal object ViewHolderFactory : Function2<LayoutInflater, ViewGroup, DropdownStringBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): DropdownStringBinding { return DropdownStringBinding.inflate(layoutInflater, root) }
}
