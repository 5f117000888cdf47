/*
 * Inflates an ApartmentBedItemBinding from the given inflater and parent and returns it typed as a
 * plain ViewBinding, the shape the delegate factories take.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.ApartmentBedItemBinding

object ApartmentBedItemBindingFactory : Function2<LayoutInflater, ViewGroup, ViewBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        return ApartmentBedItemBinding.inflate(layoutInflater, root)
    }
}
