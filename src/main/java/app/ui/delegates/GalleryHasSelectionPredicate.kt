/*
 * Reports whether the gallery item bound to the holder has a selection, meaning a selectedNumber
 * above zero. The item is read on each call, so the answer follows whatever item the holder has at
 * that moment.
 */
package app.ui.delegates

import app.databinding.AdapterGalleryBinding
import io.galrerio.rentals.refactor.data.common.HostGalleryItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class GalleryHasSelectionPredicate(
  private val binding: AdapterViewHolder<HostGalleryItem, AdapterGalleryBinding>
) : () -> Boolean {
  override fun invoke(): Boolean = binding.item.selectedNumber > 0
}
