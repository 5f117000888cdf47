/*
 * Inflates the host map layout and binds it to a LandingMapBinding, checking seven child views by
 * id in a fixed order. invoke inflates the layout without attaching it and passes the root to
 * bind. bind throws a NullPointerException naming the first id that is missing, so the order of
 * the lookups decides which error a broken layout reports. Only five of the checked views are
 * passed to the binding, along with the root.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.LandingMapBinding
import com.karta.R
import org.osmdroid.views.MapView

object HostMapViewInflater : ((LayoutInflater, ViewGroup) -> LandingMapBinding) {
    override operator fun invoke(
            layoutInflater: LayoutInflater, root: ViewGroup
                              ): LandingMapBinding {
        // Inflated with attachToRoot false, so the parent supplies layout params while the
        // RecyclerView attaches the row.
        val view = layoutInflater.inflate(R.layout
                                                  .adapter_host_mapview, root, false)
        return bind(view)
    }

    fun bind(rootView: View): LandingMapBinding {
        val view = rootView
        // id is reused for each lookup, so the error message always names the id whose lookup just
        // failed.
        var id = R.id.fullScreen
        val fullScreen = ViewBindings.findChildViewById<ImageView>(view, id)
        if (fullScreen == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // map_header and, further down, redo_search must be present or bind throws, even though
        // the returned binding does not hold either view.
        id = R.id.map_header
        val mapHeader = ViewBindings.findChildViewById<TextView>(view, id)
        if (mapHeader == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        id = R.id.minus
        val minus = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (minus == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        id = R.id.plus
        val plus = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (plus == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        id = R.id.redo_search
        val redoSearch = ViewBindings.findChildViewById<Button>(view, id)
        if (redoSearch == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        id = R.id.search_map
        val searchMap = ViewBindings.findChildViewById<MapView>(view, id)
        if (searchMap == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        id = R.id.select_region
        val selectRegion = ViewBindings.findChildViewById<TextView>(view, id)
        if (selectRegion == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return LandingMapBinding(view as ConstraintLayout,
                                                   fullScreen,
                                                   minus,
                                                   plus,
                                                   searchMap,
                                                   selectRegion)
    }
}
