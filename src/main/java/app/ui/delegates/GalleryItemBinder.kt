/*
 * Builds the bind step for a gallery thumbnail: it loads the image, then shows the item's
 * selection number and indicator.
 */
package app.ui.delegates

import android.view.View
import app.databinding.AdapterGalleryBinding
import app.calendar.util.ImageLoader
import images.loadImage
import io.galrerio.rentals.refactor.data.common.GalleryItem
import io.galrerio.rentals.refactor.data.common.GalleryUtils
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun GalleryItemBinder(holder: AdapterDelegateViewBindingViewHolder<GalleryItem, AdapterGalleryBinding>): Function1<List<Any>, Unit> {
    return { payload ->
        with(holder) {
            // An empty payload means a full bind; partial rebinds that carry a payload skip
            // reloading the image and refresh only the number and indicator.
            if (payload.isEmpty()) {
                with(ImageLoader) {
                    binding.adapterGalleryImage.loadImage(item.url)
                }
            }
            binding.adapterGalleryNumber.text = item.selectedNumber.toString()
            // A selectedNumber of 0 hides the number; 2 shows "2".
            binding.adapterGalleryNumber.visibility = if (item.selectedNumber > 0) View.VISIBLE else View.GONE
            binding.adapterGalleryIndicator.background =
                GalleryUtils.getDrawableIndicator(
                    context,
                    SelectedGalleryCheck(holder)
                )
        }
    }
}
