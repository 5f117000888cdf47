/*
 * Binds the gallery add tile by setting the supplied click listener on its image. Neither the item
 * nor the payload list is read, so every bind does the same thing.
 */
package app.ui.delegates

import android.view.View
import app.databinding.ImageRootBinding
import io.galrerio.rentals.refactor.data.host.HostGalleryAddData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class HostGalleryBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<HostGalleryAddData, ImageRootBinding>,
    private val clickListener: View.OnClickListener
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        holder.binding.imageView.setOnClickListener(clickListener)
    }
}
