/*
 * On each bind, loads the photo URL into the image view, center-cropped with a cross-fade, and
 * sets a click listener that passes an Int through to onPhotoClick.
 */
package app.ui.delegates

import app.calendar.util.load
import app.databinding.ImageBinding
import io.galrerio.rentals.refactor.data.search.PhotoItemData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class PhotoItemBinder2(
  private val holder: AdapterViewHolder<PhotoItemData, ImageBinding>,
  private val onPhotoClick: (Int) -> Unit
): Function1<List<Any>, Unit> {
  override fun invoke(p1: List<Any>) {
    val binding = holder.binding
    binding.adapterImageView.load(holder.item.url, centerCrop = true, crossFade = true)
    binding.adapterImageView.setOnClickListener(ItemClickListener({ onPhotoClick(it as Int) }, holder, 7))
  }
}
