/*
 * Defers an image load until the ImageView is laid out, then builds the URL from the view, the url
 * and the cache flag. It loads with the given scale type and placeholder but a zero cross-fade
 * duration, so the image appears without fading.
 */
package app.calendar.util

import android.view.View
import android.widget.ImageView

class ImageLoadLayoutListenerNoFade(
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
        // Unregistering first means later layout passes do not trigger another load.
        v.removeOnLayoutChangeListener(this)
        val buildUrl = ImageLoader.buildImageUrl(imageView, url, useCache)
        ImageLoader.loadImage(
                imageView = imageView,
                url = buildUrl,
                scaleTypeDefault = scaleType,
                crossFadeDuration = 0,
                placeholder = placeholderRes)
    }
}
