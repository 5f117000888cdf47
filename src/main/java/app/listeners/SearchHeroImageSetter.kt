/*
 * Loads each emitted image URL into the home screen's hero image view, flagged as a list image.
 */
package app.listeners

import android.widget.ImageView
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment

/**
 * Sets hero image.
 */
class SearchHeroImageSetter(val fragment: SearchHomeFragment) : Function1<String?, Unit> {
    override fun invoke(imageUrl: String?) {
        ImageLoader.loadImageSimple(fragment.binding.heroImage as ImageView, imageUrl, isListImage = true)
    }
}
