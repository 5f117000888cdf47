/*
 * Inflates the search-result layout without attaching it and returns a SearchResultBinding. The
 * binding holds the root LinearLayout, the apartment view, the card view and the root again as a
 * plain view. Each child is looked up by id, and a missing one throws NullPointerException naming
 * the resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.karta.R
import databinding.SearchResultBinding
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentView2023
import kotlin.Function2

object SearchResultViewBinder : Function2<LayoutInflater, ViewGroup, SearchResultBinding> {
    /**
     * The apartment view is checked before the card view, so when both are missing the apartment
     * view's id is reported. A root that is not a LinearLayout throws ClassCastException, but only
     * after both lookups pass.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): SearchResultBinding {
        // Inflate the item layout without attaching it to the parent
        val rootView = inflater.inflate(R.layout.adapter_search_result_new, root, false)

        // Create the binding and initialize views
        return SearchResultBinding(
            rootView as LinearLayout,
            ViewBindings.findChildViewById<ApartmentView2023>(rootView, R.id.apartment_view)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.apartment_view)),
            ViewBindings.findChildViewById<CardView>(rootView, R.id.card_view)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.card_view)),
            rootView
        )
    }

}
