/*
 * Picks the selected or the unselected gallery index drawable by calling the given predicate
 * exactly once.
 */
package io.galrerio.rentals.refactor.data.common

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.karta.R

object GalleryUtils {
    fun getDrawableIndicator(ctx: Context, block: () -> Boolean): Drawable {
        val icon = if (block.invoke()) {
            R.drawable.host_gallery_index_selected
        } else {
            R.drawable.host_gallery_index_no_selected
        }
        // The !! throws if the drawable cannot be loaded, so callers always receive a non-null
        // Drawable.
        return ContextCompat.getDrawable(ctx, icon)!!
    }
}
