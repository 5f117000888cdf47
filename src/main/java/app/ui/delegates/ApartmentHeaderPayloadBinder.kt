/*
 * Binds an apartment header row, ignoring any payloads. It shows the wish button only when a wish
 * callback exists and shows either the photo frame or the empty view depending on whether the item
 * has images. It then passes the photos to the given adapter and writes a "city • dates" caption.
 */
package app.ui.delegates

import app.databinding.ApartmentDetailsBinding
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.data.listing.ApartmentHeaderItem
import io.galrerio.rentals.refactor.data.search.PhotoItemData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import views.ViewFinder
import androidx.viewbinding.ViewBindings
import views.setVisible

class ApartmentHeaderPayloadBinder(
  private val binding: AdapterViewHolder<ApartmentHeaderItem, ApartmentDetailsBinding>,
  private val wishClickListener: (() -> Unit)?,
  private val photoAdapter: DelegatingAdapter
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) = binding.binding.run {
    addWish.setVisible(wishClickListener != null)
    imagesFrame.setVisible(binding.item.images.isNotEmpty())
    emptyView.setVisible(binding.item.images.isEmpty())
    // Each image uses its own hashCode as its id, so equal image values get the same id.
    val photos = binding.item.images.map { PhotoItemData(it.hashCode(), it) }
    photoAdapter.setItems(photos)
    // Only the text before the first comma is kept, so "Lisbon, Portugal" becomes "Lisbon", and a
    // name without a comma is used whole.
    val city = binding.item.topSearchHeaderItem.region.name
      .let { if (it.contains(",")) it.substringBefore(",") else it }
    val dates = ViewFinder.formatRange(
      binding.item.topSearchHeaderItem.checkIn,
      binding.item.topSearchHeaderItem.checkOut,
      datePattern = "MMM dd"
    )
    val text = "$city • $dates"
    headerText.text = text
  }
}
