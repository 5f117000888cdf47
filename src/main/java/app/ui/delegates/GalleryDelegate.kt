/*
 * Sets up a gallery row: it hides the progress view, wires image taps and registers a
 * GalleryItemBinder.
 */
package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.AdapterGalleryBinding
import io.galrerio.rentals.refactor.data.common.GalleryListener
import io.galrerio.rentals.refactor.data.common.GalleryItem

/**
 * The tap handler reads the item and the position when the tap happens, not at setup. The cast
 * throws if the item is not a GalleryItem.
 */
fun GalleryDelegate(
    click: GalleryListener
): (AdapterViewHolder<*, AdapterGalleryBinding>) -> Unit = { holder ->
    val binding = holder.binding
    binding.adapterGalleryProgress.visibility = View.GONE
    binding.image.setOnClickListener { click.onSelectGalleryItem(holder.item as GalleryItem, holder.bindingAdapterPosition) }
    holder.bind(GalleryItemBinder(holder.typed()))
}
