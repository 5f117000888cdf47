/*
 * Builds the one action from the host preview to the amenities step: the public factory returns a
 * private NavDirections that packs the amenities section into a new Bundle each time arguments is
 * read.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import java.io.Serializable

/** The actions main_nav_graph gives PreviewDetailsFragment. */
class PreviewDetailsFragmentDirections private constructor() {
    /** To the listing's amenities step, with the section the preview showed. */
    private data class ActionFragmentHostDetailsToFragmentHostAmenities(val amenities: AmenitiesSectionItem) : NavDirections {
        override val actionId: Int = R.id.action_fragment_host_details_to_fragment_host_amenities

        override val arguments: Bundle
            get() = Bundle().apply {
                // The section goes in under "amenities" as Parcelable if it is one, else as
                // Serializable; any other type throws UnsupportedOperationException when the
                // Bundle is built, not when the action is created.
                when (amenities) {
                    is Parcelable -> putParcelable("amenities", amenities)
                    is Serializable -> putSerializable("amenities", amenities)
                    else -> throw UnsupportedOperationException(AmenitiesSectionItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object {
        fun actionFragmentHostDetailsToFragmentHostAmenities(amenities: AmenitiesSectionItem): NavDirections =
            ActionFragmentHostDetailsToFragmentHostAmenities(amenities)
    }
}
