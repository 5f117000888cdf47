/*
 * Builds an ItineraryMenuBinding for the trip itinerary menu row. It inflates the layout
 * unattached, finds the title text and the icon by id, and casts the root to ConstraintLayout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItineraryMenuBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object ItineraryMenuItemInflater : (LayoutInflater, ViewGroup) -> ItineraryMenuBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ItineraryMenuBinding {
        val view = layoutInflater.inflate(R.layout.adapter_trip_itinerary_menu_item, root, false)
        val actionItineraryTitle: TextView
        val iconItinerary: ImageView
        // A missing child throws a NullPointerException naming its id resource. A child of the
        // wrong view type fails the typed assignment with a ClassCastException.
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.action_itinerary_title) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.action_itinerary_title)); actionItineraryTitle = t }
        run { val t: ImageView = ViewBindings.findChildViewById(view, R.id.icon_itinerary) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon_itinerary)); iconItinerary = t }
        val rootView = view as ConstraintLayout
        // The same root view is passed in both the first and the third argument position. The
        // argument order is root, icon, root, title.
        return ItineraryMenuBinding(rootView, iconItinerary, rootView, actionItineraryTitle)
    }
}
