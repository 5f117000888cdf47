/*
 * Inflates an apartment bed item under the given root; the layout and attach behaviour come from
 * the generated ApartmentBedItemBinding.inflate.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentBedItemBinding

object ViewBindingInflater3 : (LayoutInflater, ViewGroup) -> ApartmentBedItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentBedItemBinding =
        ApartmentBedItemBinding.inflate(layoutInflater, root)
}
