/*
 * Builds a PropertiesListedItemBinding by hand. It inflates the properties-listed item layout
 * against the parent, looks up each required child view by ID, and throws a NullPointerException
 * naming the resource as soon as any lookup returns null. The lookups run in a fixed order, so the
 * first missing view is the one reported. Only after all eight lookups succeed is the binding
 * built from the root ConstraintLayout and the views found.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.karta.R
import app.databinding.PropertiesListedItemBinding
import app.databinding.RecyclerDialogBinding
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentBreakdownPriceViewNew

object PropertiesListedBinding : (LayoutInflater, ViewGroup) -> PropertiesListedItemBinding {

    override operator fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): PropertiesListedItemBinding {
        // Passing false for attach lets the parent supply layout params without adding the view;
        // the adapter adds the row itself later.
        val rootView = layoutInflater.inflate(R.layout.adapter_properties_listed, root, false)
        // findChildViewById searches the root's descendants for the ID and returns null when
        // nothing matches, which the check below turns into an error.
        val include8 = ViewBindings.findChildViewById<View>(rootView, R.id.include8)

        if (include8 == null) {
            // getResourceName turns the numeric ID into its full package:type/entry name, so the
            // error message names the view that is missing.
            val missingId = rootView.resources.getResourceName(R.id.include8)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        RecyclerDialogBinding.bind(include8)
        val propertiesApartment =
            ViewBindings.findChildViewById<ApartmentBreakdownPriceViewNew>(rootView, R.id.properties_apartment)

        if (propertiesApartment == null) {
            val missingId = rootView.resources.getResourceName(R.id.properties_apartment)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val propertiesArrow = ViewBindings.findChildViewById<ImageView>(rootView, R.id.properties_arrow)

        if (propertiesArrow == null) {
            val missingId = rootView.resources.getResourceName(R.id.properties_arrow)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val propertiesGroupProgress =
            ViewBindings.findChildViewById<Group>(rootView, R.id.properties_group_progress)

        if (propertiesGroupProgress == null) {
            val missingId = rootView.resources.getResourceName(R.id.properties_group_progress)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val propertiesPercent = ViewBindings.findChildViewById<TextView>(rootView, R.id.properties_percent)

        if (propertiesPercent == null) {
            val missingId = rootView.resources.getResourceName(R.id.properties_percent)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val propertiesProgress =
            ViewBindings.findChildViewById<LinearProgressIndicator>(rootView, R.id.properties_progress)

        if (propertiesProgress == null) {
            val missingId = rootView.resources.getResourceName(R.id.properties_progress)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val propertiesScore = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.properties_score)

        if (propertiesScore == null) {
            val missingId = rootView.resources.getResourceName(R.id.properties_score)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val propertiesStatus = ViewBindings.findChildViewById<TextView>(rootView, R.id.properties_status)

        if (propertiesStatus == null) {
            val missingId = rootView.resources.getResourceName(R.id.properties_status)

            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException. The
        // arguments must stay in the binding constructor's order.
        return PropertiesListedItemBinding(
            rootView as ConstraintLayout,

            propertiesApartment,

            propertiesGroupProgress,

            propertiesPercent,

            propertiesProgress,

            propertiesScore,

            propertiesStatus
        )
    }
}
