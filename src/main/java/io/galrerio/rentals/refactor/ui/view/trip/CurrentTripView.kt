/*
 * Inflates the current-trip layout into this FrameLayout, checks that each required child view
 * exists, and wraps the views callers need in a CurrentTripBinding exposed as binding. The lookups
 * run in init, so a layout missing any listed ID fails at construction with a NullPointerException
 * naming that resource rather than later on first use. Some children, such as the barrier, divider
 * and check-in icon, are only checked for presence and are not kept.
 */
package io.galrerio.rentals.refactor.ui.view.trip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import databinding.CurrentTripBinding
import androidx.viewbinding.ViewBindings

class CurrentTripView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val binding: CurrentTripBinding

    init {
        // Passing this as parent with attachToRoot false builds the layout's own params for a
        // FrameLayout, while addView on the next line does the attaching.
        val view = LayoutInflater.from(context).inflate(R.layout.view_trip_current, this, false)
        addView(view)

        // Every child of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The cast to a nullable type lets a missing view fall through to the elvis throw; a view
        // of the wrong type fails the cast itself with ClassCastException.
        val apartmentTitle = ViewBindings.findChildViewById(view, R.id.apartment_title) as TextView?
            ?: throw missingView(R.id.apartment_title)
        ViewBindings.findChildViewById(view, R.id.barrier) as Barrier?
            ?: throw missingView(R.id.barrier)
        // The layout's root element must itself be a FrameLayout, or this cast throws.
        val layout = view as FrameLayout
        ViewBindings.findChildViewById(view, R.id.check_in_check_out) as ImageView?
            ?: throw missingView(R.id.check_in_check_out)
        ViewBindings.findChildViewById(view, R.id.check_in_title) as TextView?
            ?: throw missingView(R.id.check_in_title)
        ViewBindings.findChildViewById(view, R.id.check_out_title) as TextView?
            ?: throw missingView(R.id.check_out_title)
        val currentTripCard = ViewBindings.findChildViewById(view, R.id.current_trip_card) as CardView?
            ?: throw missingView(R.id.current_trip_card)
        ViewBindings.findChildViewById(view, R.id.divider) as View?
            ?: throw missingView(R.id.divider)
        val itemTitle = ViewBindings.findChildViewById(view, R.id.item_title) as TextView?
            ?: throw missingView(R.id.item_title)
        ViewBindings.findChildViewById(view, R.id.root_view) as ConstraintLayout?
            ?: throw missingView(R.id.root_view)
        val checkInValue = ViewBindings.findChildViewById(view, R.id.trip_details_check_in_value) as TextView?
            ?: throw missingView(R.id.trip_details_check_in_value)
        val checkOutValue = ViewBindings.findChildViewById(view, R.id.trip_details_check_out_value) as TextView?
            ?: throw missingView(R.id.trip_details_check_out_value)
        val tripImage = ViewBindings.findChildViewById(view, R.id.trip_image) as ImageView?
            ?: throw missingView(R.id.trip_image)

        // Argument order must match CurrentTripBinding's constructor: the root layout first, then
        // the kept children, with the presence-only views left out.
        binding = CurrentTripBinding(
            layout,
            apartmentTitle,
            currentTripCard,
            itemTitle,
            checkInValue,
            checkOutValue,
            tripImage
        )
    }
}
