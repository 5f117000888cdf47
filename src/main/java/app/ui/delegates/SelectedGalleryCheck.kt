/*
 * Reports whether the holder's current gallery item is selected, meaning its selectedNumber is
 * positive. Zero or a negative value counts as unselected, and the item is re-read on every call.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.AdapterGalleryBinding
import io.galrerio.rentals.refactor.data.common.GalleryItem

class SelectedGalleryCheck (
  val holder: AdapterViewHolder<GalleryItem, AdapterGalleryBinding>
) : Function0<Boolean> {

  override fun invoke() = holder.item.selectedNumber > 0
}
