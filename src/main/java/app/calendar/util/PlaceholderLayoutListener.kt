/*
 * Waits for the ImageView's layout, then builds the URL with the cache flag and loads it with only
 * a placeholder, leaving scale type and cross-fade to loadImage's defaults.
 */
package app.calendar.util

import android.view.View
import android.widget.ImageView

// Reloads the image once the view has been laid out, then unregisters itself.
class PlaceholderLayoutListener(
        val placeholderRes: Int,
                                        val imageView: ImageView,
                                        val url: String,
                                        val useCache: Boolean) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int) {
        // Removing before loading makes this a one-time listener, even if the load causes another
        // layout.
        v.removeOnLayoutChangeListener(this)
        val buildUrl = ImageLoader.buildImageUrl(imageView, url, useCache)
        ImageLoader.loadImage(
                imageView = imageView,
                url = buildUrl,
                placeholder = placeholderRes
                )
    }
}
