package app.ui.delegates

import app.calendar.util.ImageLoader
import app.databinding.ImageCardBinding
import io.galrerio.rentals.refactor.data.search.PhotoItemData
import jd.b_2

class PhotoItemBinder(
    val holder: b_2<PhotoItemData, ImageCardBinding>,
    val onImageClick: () -> Unit,
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        // Loading starts on every call, including a rebind of the same item.
        ImageLoader.loadImageSimple(
            holder.z.adapterImageView,
            holder.s().url,
            centerCrop = true,
            useRoundedRect = true,
        )
        // A new listener is attached per call; 6 is passed through unchanged.
        holder.z.adapterImageView.setOnClickListener(
            ClickActionListener(
                onImageClick,
                6,
            ),
        )
    }
}
