/*
 * Supplies image pages to a ViewPager from a list of image URLs, where a null entry means a
 * placeholder page. setItems replaces the list and asks the pager to rebuild. instantiateItem
 * inflates a page, picks how to load its image, attaches an ImagePageClickListener and adds the
 * page to the container. destroyItem removes that page again. The page view itself is the key
 * object the pager tracks.
 */
package callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.karta.R

import app.calendar.util.ImageLoadLayoutListenerNoFade
import app.calendar.util.ImageLoader
import androidx.viewbinding.ViewBindings
import io.galrerio.rentals.refactor.ui.fragment.host.PreviewDetailsFragment
import logging.AppLogger as DebugLog
import androidx.viewpager.widget.PagerAdapter as PageAdapter

class ImagePagerAdapter(
    context: Context,
    fragment: PreviewDetailsFragment? = null,
    val scaleType: ImageView.ScaleType? = null
) : PageAdapter() {

    /**
     * The fragment is also the result callback, so PreviewDetailsFragment must implement
     * ResultCallback. Without a fragment, page taps are dropped.
     */
    val listener: ResultCallback? = fragment

    @JvmField
    var items: List<String?> = emptyList()

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Use this rather than assigning items, so the pager refreshes. For example,
     * setItems(emptyList()) gives a count of 1 and one placeholder page.
     */
    fun setItems(items: List<String?>) {
        // An empty list still shows one page with the placeholder image
        this.items = if (items.isEmpty()) listOf(null) else items
        synchronized(this) {
            notifyDataSetChanged()

        }
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated unattached because the page is added to the container explicitly further down.
        val root = inflater.inflate(
            R.layout.adapter_image,
            container,
            false
        )

        val imageView = ViewBindings.findChildViewById(root, R.id.adapter_image_view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.adapter_image_view)
            )
        val labelView = ViewBindings.findChildViewById(root, R.id.demo_label) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.demo_label)
            )
        val view = root as ConstraintLayout

        // There are three paths. A null entry shows the placeholder drawable. A non-null entry
        // with a scaleType loads without fade at a size fitted to the view. Without a scaleType,
        // the default loader uses center crop.
        if (items[position] != null) {
            if (scaleType != null) {
                val url = items[position]
                // The view stays transparent until the loaded image arrives.
                imageView.setImageResource(android.R.color.transparent)
                if (url != null) {
                    // Load only once the view has been laid out
                    if (!imageView.isLaidOut || imageView.isLayoutRequested) {
                        // The sized URL is built from the view, so loading waits until the view
                        // has been measured.
                        imageView.addOnLayoutChangeListener(
                            ImageLoadLayoutListenerNoFade(0, scaleType, imageView, url, false, true, false)
                        )
                    } else {
                        // The view is already measured, so the URL can be sized for it right away.
                        ImageLoader.load(
                            imageView,
                            ImageLoader.sizedUrl(imageView, url, false),
                            scaleType = scaleType,
                            placeholder = false,
                            fitView = true,
                            circle = false,
                            listener = null
                        )
                    }
                } else {
                    ImageLoader.load(
                        imageView,
                        null,
                        placeholder = true,
                        fitView = false,
                        listener = null
                    )
                }
            } else {
                ImageLoader.loadImage(imageView, items[position], scaleTypeDefault = ImageView.ScaleType.CENTER_CROP)
            }
        } else {
            imageView.setImageResource(R.drawable.ic_shape_place_holder)
        }

        // These pages never show the label.
        labelView.visibility = View.GONE

        // Each page carries its own position, so a tap reports which page was showing.
        view.setOnClickListener(
            ImagePageClickListener(
                this,
                position
            )
        )

        // The page has to be added here. The returned view is the key that the pager later passes
        // to isViewFromObject and destroyItem.
        container.addView(view)
        DebugLog.log("instantiate image item for $position")
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Removes the view added in instantiateItem. Pages are inflated again rather than reused.
        container.removeView(item as View)
    }
}

/** The sized CDN URL of [url] for this view (ImageLoader.buildImageUrl). */
private fun ImageLoader.sizedUrl(imageView: ImageView, url: String, circle: Boolean) = buildImageUrl(imageView, url, circle)

/** A load without fade, in [scaleType]; fitView and listener are not read by ImageLoader. */
private fun ImageLoader.load(
    imageView: ImageView, url: String?, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    placeholder: Boolean, fitView: Boolean, circle: Boolean = false, listener: Any?
) = loadImage(imageView, url, scaleTypeDefault = scaleType, isCircleImage = circle, crossFadeDuration = 0)
