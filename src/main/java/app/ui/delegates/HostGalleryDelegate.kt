/*
 * Binds one host gallery tile: the image loads from the item's URL, the selection number is shown,
 * and either a progress indicator or the index badge is visible, depending on the item's
 * isProgress flag.
 */
package app.ui.delegates

import android.view.View
import app.databinding.AdapterGalleryBinding
import app.calendar.util.load
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.common.GalleryUtils
import io.galrerio.rentals.refactor.data.common.HostGalleryItem

internal class HostGalleryDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<HostGalleryItem,AdapterGalleryBinding>
): Function1<List<*>,Unit> {

    override fun invoke(payloads: List<*>) {
        holder.binding.adapterGalleryImage.load(holder.item.url)
        // A selectedNumber of 3 shows "3", while 0 means unselected and leaves the text blank.
        holder.binding.adapterGalleryNumber.text =  if(holder.item.selectedNumber != 0) holder.item.selectedNumber.toString() else ""
        holder.binding.adapterGalleryIndex.apply {
            // The badge drawable comes from GalleryUtils, given the context and a predicate that
            // wraps this holder.
            background =  GalleryUtils.getDrawableIndicator(holder.context, GalleryHasSelectionPredicate(holder))
        }
       // Progress and index are exclusive: with isProgress true the progress view shows and the
       // index is gone, otherwise the reverse.
       holder.binding.adapterGalleryProgress.apply {
           visibility = if(holder.item.isProgress) View.VISIBLE else View.GONE
       }
        holder.binding.adapterGalleryIndex.apply {
            visibility = if(holder.item.isProgress) View.GONE else View.VISIBLE
        }
    }

}
