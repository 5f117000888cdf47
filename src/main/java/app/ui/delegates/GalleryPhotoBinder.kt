/*
 * Loads the gallery item's url into the holder's photo view each time the holder is bound,
 * whatever payload list is given.
 */
package app.ui.delegates

import android.util.TypedValue
import app.calendar.util.ImageLoader
import app.databinding.ImageBindingBase
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsGallery

class GalleryPhotoBinder(val binding:  AdapterViewHolder<ApartmentDetailsGallery.ApartmentDetailsGalleryItem, ImageBindingBase>) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        // Converts 2dp to pixels with the screen density, then truncates to Int; at density 3 this
        // gives 6.
        ImageLoader.loadImageSimple(binding.binding.photoIm, binding.item.url,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, binding.context.resources.displayMetrics).toInt()
        )
    }
}
