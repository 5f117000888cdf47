/*
 * Creates the guest children selection binding from an inflater and a parent through the binding's
 * two-argument inflate. This matches the factory shape that view-binding delegates take.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SearchFilterGuestChildrenSelectBinding

internal object LayoutBindingInflater : (LayoutInflater, ViewGroup) -> SearchFilterGuestChildrenSelectBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SearchFilterGuestChildrenSelectBinding {
        return SearchFilterGuestChildrenSelectBinding.inflate(layoutInflater, root)
    }
}
