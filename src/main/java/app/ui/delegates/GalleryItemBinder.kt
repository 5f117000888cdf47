package app.ui.delegates

import android.view.View
import app.databinding.AdapterGalleryBinding
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.common.GalleryItem
import io.galrerio.rentals.refactor.data.common.GalleryUtils
import jd.b_2

fun GalleryItemBinder(holder: b_2<GalleryItem, AdapterGalleryBinding>): Function1<List<Any>, Unit> {
    return { payload ->
        with(holder) {
            // The image loads only when the payload is empty; payload updates refresh just the
            // badge and indicator.
            if (payload.isEmpty()) {
                with(ImageLoader) {
                    z.adapterGalleryImage.loadImage(s().url)
                }
            }
            z.adapterGalleryNumber.text = s().selectedNumber.toString()
            // A selectedNumber of 0 or below hides the badge.
            z.adapterGalleryNumber.visibility = if (s().selectedNumber > 0) View.VISIBLE else View.GONE
            z.adapterGalleryIndicator.background =
                GalleryUtils.getDrawableIndicator(
                    v,
                    SelectedGalleryCheck(holder)
                )
        }
    }
}
