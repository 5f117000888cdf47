/*
 * Per-bind step for a gallery cell that loads the current item's image into the cell's image view.
 */
package app.ui.delegates

import app.calendar.util.ImageLoader
import app.databinding.PhotoItemBinding as GalleryImageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsGallery

/** Загружает картинку элемента галереи по его url. */
class ApartmentGalleryDelegate(
    val binding: AdapterDelegateViewBindingViewHolder<ApartmentDetailsGallery.ApartmentDetailsGalleryItem, GalleryImageBinding>
) : (List<Any?>) -> Unit {
    /**
     * The payload is ignored, so a partial rebind still reloads the whole image.
     */
    override fun invoke(payload: List<Any?>) {
        with(binding) {
            // Inside with, binding names the holder's view binding rather than this class's field,
            // and item is the item currently bound.
            ImageLoader.loadImageSimple(binding.image, item.url)
        }
    }
}
