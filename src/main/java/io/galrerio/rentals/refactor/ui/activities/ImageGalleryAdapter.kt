/*
 * Feeds the gallery's ViewPager one full-screen ImageView per url: setItems swaps the list and
 * refreshes the pager, instantiateItem builds and loads each page when it is needed, and
 * destroyItem removes it again.
 */
package io.galrerio.rentals.refactor.ui.activities

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.calendar.util.ImageLoader

/** One full-screen photo a page, fitted to the screen. */
class ImageGalleryAdapter : PagerAdapter() {
    private var items: List<String> = emptyList()

    fun setItems(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    fun getImageCount() = items.size

    override fun getCount() = items.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so a page view matches only by
     * identity.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ImageLoader.loadImageSimple(imageView, items[position], scaleTypeDefault = ImageView.ScaleType.FIT_CENTER)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
