package app.calendar.util

import android.widget.ImageView

/**
 * Loads [url] into this view through ImageLoader: centre-cropped when [centerCrop], faded in over
 * 300 ms when [crossFade].
 */
fun ImageView.load(url: String?, centerCrop: Boolean = false, crossFade: Boolean = false) {
    if (centerCrop) scaleType = ImageView.ScaleType.CENTER_CROP
    ImageLoader.loadImage(imageView = this, url = url, crossFadeDuration = if (crossFade) 300 else 0)
}
