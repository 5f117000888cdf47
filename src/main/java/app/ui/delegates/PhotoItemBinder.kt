/*
 * Binds a photo card by loading the item's URL into its image view, center cropped and flagged as
 * a list image, then attaching a click listener.
 */
package app.ui.delegates

import app.calendar.util.ImageLoader
import app.databinding.ImageCardBinding
import io.galrerio.rentals.refactor.data.search.PhotoItemData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class PhotoItemBinder(
    val holder: AdapterDelegateViewBindingViewHolder<PhotoItemData, ImageCardBinding>,
    val onImageClick: () -> Unit,
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        ImageLoader.loadImageSimple(
            holder.binding.adapterImageView,
            holder.item.url,
            scaleTypeDefault = android.widget.ImageView.ScaleType.CENTER_CROP,
            isListImage = true,
        )
        // The listener is set again on every bind, wrapping onImageClick together with the
        // constant 6 in a ClickActionListener.
        holder.binding.adapterImageView.setOnClickListener(
            ClickActionListener(
                onImageClick,
                6,
            ),
        )
    }
}
