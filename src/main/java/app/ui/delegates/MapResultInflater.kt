/*
 * Inflates the map search result card by hand and wraps it in an ApartmentSmallBinding that holds
 * the root FrameLayout and the small apartment view. Required children are checked first, so a
 * layout mismatch fails at inflation with the missing ID's resource name.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.ApartmentSmallBinding
import androidx.viewbinding.ViewBindings
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentViewSmall2023

object MapResultInflater : (LayoutInflater, ViewGroup) -> ApartmentSmallBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ApartmentSmallBinding {
        val view = inflater.inflate(R.layout.adapter_search_result_map_new, group, false)
        val viewIndex = R.id.apartment_map_view
        val apartmentView = ViewBindings.findChildViewById<ApartmentViewSmall2023>(view, viewIndex)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewIndex)}")
        val rootView = view as FrameLayout
        // The transparent view is only checked for presence and is not stored in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.transparent_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.transparent_view)}")
        return ApartmentSmallBinding(rootView, apartmentView)
    }
}
