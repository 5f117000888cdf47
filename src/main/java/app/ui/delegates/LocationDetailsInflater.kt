/*
 * Inflates the apartment location layout unattached, checks every required child by ID, and wraps
 * the root ConstraintLayout plus eight of those views in an ApartmentLocationBinding. Lookups stop
 * at the first absent view with a NullPointerException naming it, while a present view of the
 * wrong class fails its cast instead. The map, the plus and minus containers and the expandable
 * neighborhoods text are handed over, but the card, buttons row, divider, title and overlay are
 * only checked.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.ApartmentLocationBinding
import io.galrerio.rentals.refactor.ui.view.ExpandableTextView
import org.osmdroid.views.MapView
import androidx.viewbinding.ViewBindings

object LocationDetailsInflater : (LayoutInflater, ViewGroup) -> ApartmentLocationBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentLocationBinding {
        // With attachToRoot false, the parent supplies layout params only.
        val view = layoutInflater.inflate(R.layout.adapter_apartment_details_location2023, root, false)
        // Views that are only required to be present
        ViewBindings.findChildViewById(view, R.id.buttons_layout) as LinearLayout?
            ?: throw missingView(view, R.id.buttons_layout)
        ViewBindings.findChildViewById(view, R.id.card_view) as CardView?
            ?: throw missingView(view, R.id.card_view)
        ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: throw missingView(view, R.id.divider)
        val fullScreen = ViewBindings.findChildViewById(view, R.id.fullScreen) as ImageView?
            ?: throw missingView(view, R.id.fullScreen)
        val locationSubtitle = ViewBindings.findChildViewById(view, R.id.location_subtitle) as TextView?
            ?: throw missingView(view, R.id.location_subtitle)
        ViewBindings.findChildViewById(view, R.id.location_title) as TextView?
            ?: throw missingView(view, R.id.location_title)
        ViewBindings.findChildViewById<View>(view, R.id.map_overlay)
            ?: throw missingView(view, R.id.map_overlay)
        val mapView = ViewBindings.findChildViewById(view, R.id.map_view) as MapView?
            ?: throw missingView(view, R.id.map_view)
        val minus = ViewBindings.findChildViewById(view, R.id.minus) as FrameLayout?
            ?: throw missingView(view, R.id.minus)
        val neighborhoods = ViewBindings.findChildViewById(view, R.id.neighborhoods) as ExpandableTextView?
            ?: throw missingView(view, R.id.neighborhoods)
        val plus = ViewBindings.findChildViewById(view, R.id.plus) as FrameLayout?
            ?: throw missingView(view, R.id.plus)
        val showMore = ViewBindings.findChildViewById(view, R.id.show_more) as TextView?
            ?: throw missingView(view, R.id.show_more)
        // underline is looked up as a plain View, so any view class with this ID is accepted.
        val underline = ViewBindings.findChildViewById<View>(view, R.id.underline)
            ?: throw missingView(view, R.id.underline)
        // Positional arguments must match ApartmentLocationBinding's constructor order. minus and
        // plus are both FrameLayouts, so swapping them would compile but bind each to the other's
        // view.
        return ApartmentLocationBinding(
            view as ConstraintLayout, fullScreen, locationSubtitle, mapView, minus,
            neighborhoods, plus, showMore, underline
        )
    }

    /**
     * Builds the error from the ID's full resource name, for example the name of map_view when the
     * map is missing.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
