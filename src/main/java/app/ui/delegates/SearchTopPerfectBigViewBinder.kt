/*
 * Builds the binding for the big top-perfect search item. It inflates the layout without attaching
 * it, then finds the country text, location image, name text and price text. It checks that the
 * price layout exists and returns a binding that also keeps the root as a plain view. Any missing
 * id throws NullPointerException naming the resource, so a mismatched layout fails at inflation
 * rather than when the item is filled.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.karta.R
import databinding.SearchTopPerfectBigBinding
import kotlin.Function2

object SearchTopPerfectBigViewBinder :
    Function2<LayoutInflater, ViewGroup, SearchTopPerfectBigBinding> {
    /**
     * The root must be a ConstraintLayout. The cast in the return throws ClassCastException
     * otherwise, but only after every id check has passed.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): SearchTopPerfectBigBinding {
        // Inflate the item layout without attaching it to the parent
        val rootView = inflater.inflate(R.layout.adapter_search_top_perfect_big, root, false)

        // Lookups stop at the first missing id, so with several missing ids only the earliest in
        // this order, starting with the country text, is reported.
        val locationCountry = ViewBindings.findChildViewById<TextView>(rootView, R.id.location_country)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location_country))
        val locationImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.location_image)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location_image))
        val locationName = ViewBindings.findChildViewById<TextView>(rootView, R.id.location_name)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location_name))
        val price = ViewBindings.findChildViewById<TextView>(rootView, R.id.price)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.price))
        // The price layout must exist, but the binding does not keep it
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.price_layout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.price_layout))

        // Create the binding and initialize views
        return SearchTopPerfectBigBinding(
            rootView as ConstraintLayout,
            locationCountry,
            locationImage,
            locationName,
            price,
            rootView
        )
    }

}
