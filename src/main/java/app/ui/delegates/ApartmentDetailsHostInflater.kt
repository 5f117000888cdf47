/*
 * Inflates the host-details row and looks up six child views by ID in a fixed order, building an
 * ApartmentDetailsHostBinding only when all six are found. missingId is set just before each
 * lookup, so a failed lookup leaves that view's ID in place for the exception message. The report
 * icon and the section title are only checked for presence and are not passed to the binding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ApartmentDetailsHostBinding
import com.karta.R
import androidx.viewbinding.ViewBindings.findChildViewById
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo2023

object ApartmentDetailsHostInflater : (LayoutInflater, ViewGroup) -> ApartmentDetailsHostBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentDetailsHostBinding {
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it to the
        // parent rather than the inflater doing so.
        val v = layoutInflater.inflate(R.layout.adapter_apartment_details_host_2023, root, false)

        // id of the first required view that is missing
        var missingId = R.id.contact_host
        val contactHost = findChildViewById(v, R.id.contact_host) as TextView?
        if (contactHost != null) {
            missingId = R.id.host_user_info
            val hostUserInfo = findChildViewById(v, R.id.host_user_info) as ViewUserInfo2023?
            if (hostUserInfo != null) {
                missingId = R.id.report_listing
                val reportListing = findChildViewById(v, R.id.report_listing) as LinearLayout?
                if (reportListing != null) {
                    missingId = R.id.report_listing_im
                    // This view is checked but not stored, yet a layout without it still fails
                    // here.
                    if ((findChildViewById(v, R.id.report_listing_im) as ImageView?) != null) {
                        missingId = R.id.report_listing_text
                        val reportListingText = findChildViewById(v, R.id.report_listing_text) as TextView?
                        if (reportListingText != null) {
                            missingId = R.id.section_title
                            if ((findChildViewById(v, R.id.section_title) as TextView?) != null) {
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root type throws ClassCastException.
                                return ApartmentDetailsHostBinding(
                                    v as ConstraintLayout,
                                    contactHost,
                                    hostUserInfo,
                                    reportListing,
                                    reportListingText
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if host_user_info is absent,
        // missingId still holds that ID and the message names it.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

}
