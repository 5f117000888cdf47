/*
 * Sets up a gallery photo row by connecting the photo's click to the page listener, then binds the
 * holder through ApartmentGalleryDelegate.
 */
package app.ui.delegates

import app.databinding.PhotoItemBinding as ApartmentGalleryItemBinding
import io.galrerio.rentals.refactor.ui.fragment.apartment.GalleryPageListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class ApartmentClickBinder(
  private val callback: GalleryPageListener
) : Function1<AdapterViewHolder<*, *>, Unit> {
  override fun invoke(p1: AdapterViewHolder<*, *>) {
    // The cast throws ClassCastException if the holder carries any other binding type.
    val binding = p1.binding as ApartmentGalleryItemBinding
    binding.photoView.setOnClickListener(ItemClickListener({ callback(it as Int) }, p1, 1))
    p1.bind(ApartmentGalleryDelegate(p1.typed()))
  }
}
