/*
 * Defers an image load until the ImageView is laid out. It then builds the final URL from the
 * view, the raw url and the cache flag, and loads it with a 300 ms cross-fade, the given scale
 * type and a placeholder resource.
 */
package app.calendar.util

import android.view.View
import android.widget.ImageView

// Reloads the image once the view has been laid out, then unregisters itself.
class ImageLoadLayoutListener(
        val placeholderRes: Int,
        val scaleType: ImageView.ScaleType,
                                      val imageView: ImageView,
                                      val url: String,
                                      val useCache: Boolean,
                                      val crossFade: Boolean,
                                      val animate: Boolean) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int) {
        // Removing itself first keeps the load one-shot, since layout-change listeners fire on
        // every later layout pass.
        v.removeOnLayoutChangeListener(this)
        // This runs only after layout, so the view handed to buildImageUrl already has its
        // laid-out bounds.
        val buildUrl = ImageLoader.buildImageUrl(imageView, url, useCache)
        ImageLoader.loadImage(
                imageView = imageView,
                url = buildUrl,
                scaleTypeDefault = scaleType,
                crossFadeDuration = 300,
                placeholder = placeholderRes)
    }
}
