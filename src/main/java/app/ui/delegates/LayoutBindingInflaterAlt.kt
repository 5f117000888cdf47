/*
 * Creates the apartment bed item binding from an inflater and a parent through the binding's
 * two-argument inflate, in the factory shape that view-binding delegates take.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentBedItemBinding

internal object LayoutBindingInflaterAlt : (LayoutInflater, ViewGroup) -> ApartmentBedItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentBedItemBinding {
        return ApartmentBedItemBinding.inflate(layoutInflater, root)
    }
}
