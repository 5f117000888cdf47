package images

import android.widget.ImageView
import app.calendar.util.ImageLoader

/**
 * Loads [url] into the view (ApartmentBreakdownPriceViewNew): the plain load, or a centre crop with
 * [cornerRadius] px rounded corners when one is given.
 */
fun ImageView.loadImage(url: String?, cornerRadius: Int = 0) {
    if (cornerRadius > 0) ImageLoader.loadImage(this, url, cornerRadius) else ImageLoader.loadImageSimple(this, url)
}
