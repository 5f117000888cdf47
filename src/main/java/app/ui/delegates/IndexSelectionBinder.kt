/*
 * Casts a generic holder to PhotoItemData items with ImageBinding and binds a PhotoItemBinder2
 * that gets the index-selection callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ImageBinding as HouseRulesPhotoIndexBinding
import io.galrerio.rentals.refactor.data.search.PhotoItemData as IndexSelectionItem

internal class IndexSelectionBinder(
  private val onIndexSelected: (Int) -> Unit
) : Function1<AdapterViewHolder<*, *>, Unit> {
  override fun invoke(holder: AdapterViewHolder<*, *>) {
    // Unchecked: a holder of other types is not detected here.
    @Suppress("UNCHECKED_CAST")
    holder as AdapterViewHolder<IndexSelectionItem, HouseRulesPhotoIndexBinding>

    holder.bind(PhotoItemBinder2(holder, onIndexSelected))
  }
}
