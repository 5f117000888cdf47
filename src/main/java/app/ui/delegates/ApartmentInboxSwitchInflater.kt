/*
 * Inflates the inbox switch row and builds an ApartmentInboxSwitchBinding from its child views by
 * hand. Each child is looked up by ID under the inflated root. If one is not found, the method
 * stops with a NullPointerException whose message carries that ID's resource name, so no binding
 * is built with a view missing. The order of the lookups only decides which missing ID is reported
 * first. The object is itself the inflater function, so it can be passed wherever a
 * (LayoutInflater, ViewGroup) to binding factory is expected.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ApartmentInboxSwitchBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.SelectBreakdownPriceView
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentBreakdownPriceViewNew

object ApartmentInboxSwitchInflater :
    (LayoutInflater, ViewGroup) -> ApartmentInboxSwitchBinding {
    /**
     * Returns a new binding on every call and keeps no state between calls.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): app.databinding.ApartmentInboxSwitchBinding {
        // attachToRoot is false, so the parent only supplies layout params. The returned view is
        // the layout's own root, and it is not added to the parent here.
        val root = inflater.inflate(R.layout.adapter_apartment_inbox_switch, parent, false)
        // findViewById searches the root and its descendants and returns null when nothing
        // matches. The elvis branch turns that null into the exception.
        val checkIn: SelectBreakdownPriceView = root.findViewById(R.id.check_in_view) ?: run {
            val missingId = root.resources.getResourceName(R.id.check_in_view)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val checkOut: SelectBreakdownPriceView = root.findViewById(R.id.check_out_view) ?: run {
            val missingId = root.resources.getResourceName(R.id.check_out_view)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // first_apartment and last_apartment are the same view type, so swapping their IDs here
        // would swap the two apartments in the binding without any error.
        val firstApartment: ApartmentBreakdownPriceViewNew = root.findViewById(R.id.first_apartment) ?: run {
            val missingId = root.resources.getResourceName(R.id.first_apartment)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val firstApartmentLayout: FrameLayout = root.findViewById(R.id.first_apartment_layout) ?: run {
            val missingId = root.resources.getResourceName(R.id.first_apartment_layout)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val guestView: SelectBreakdownPriceView = root.findViewById(R.id.guest_view) ?: run {
            val missingId = root.resources.getResourceName(R.id.guest_view)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val hostDescription: TextView = root.findViewById(R.id.host_description) ?: run {
            val missingId = root.resources.getResourceName(R.id.host_description)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val hostLayout: ConstraintLayout = root.findViewById(R.id.host_layout) ?: run {
            val missingId = root.resources.getResourceName(R.id.host_layout)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val hostName: TextView = root.findViewById(R.id.host_name) ?: run {
            val missingId = root.resources.getResourceName(R.id.host_name)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // hosted_by must exist, but its result is discarded and it is not passed to the binding.
        root.findViewById<TextView>(R.id.hosted_by) ?: run {
            val missingId = root.resources.getResourceName(R.id.hosted_by)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val lastApartment: ApartmentBreakdownPriceViewNew = root.findViewById(R.id.last_apartment) ?: run {
            val missingId = root.resources.getResourceName(R.id.last_apartment)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val lastApartmentLayout: FrameLayout = root.findViewById(R.id.last_apartment_layout) ?: run {
            val missingId = root.resources.getResourceName(R.id.last_apartment_layout)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val logo: ImageView = root.findViewById(R.id.logo) ?: run {
            val missingId = root.resources.getResourceName(R.id.logo)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val switchInfo: ImageView = root.findViewById(R.id.switch_info) ?: run {
            val missingId = root.resources.getResourceName(R.id.switch_info)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val yourTripTitle: TextView = root.findViewById(R.id.your_trip_title) ?: run {
            val missingId = root.resources.getResourceName(R.id.your_trip_title)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        // Arguments are positional, so their order must match the binding constructor's
        // parameters. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        return app.databinding.ApartmentInboxSwitchBinding(
            root as ConstraintLayout,
            checkIn,
            checkOut,
            firstApartment,
            firstApartmentLayout,
            guestView,
            hostDescription,
            hostLayout,
            hostName,
            lastApartment,
            lastApartmentLayout,
            logo,
            switchInfo,
            yourTripTitle
        )
    }
}
