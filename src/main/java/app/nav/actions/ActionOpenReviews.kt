/*
 * Describes the navigation step to the reviews destination, packing an optional rating, apartment,
 * search header, switch details and a report flag into a Bundle built afresh on each read of
 * arguments. Every constructor parameter has a default, so callers may pass any subset, and keys
 * equal the property names.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import java.io.Serializable

data class ActionOpenReviews(
    val rating: RatingApartmentEntity? = null,
    val apartment: ApartmentDetailsShortItem? = null,
    val topSearchHeaderItem: TopSearchHeaderItem? = null,
    val switchDetailsItem: SwitchDetailsItem? = null,
    val openReportReview: Boolean = false,
) : NavDirections {
    /**
     * This navigation action resource id is paired with the bundle built below.
     */
    override val actionId = R.id.action_open_reviews
    override val arguments: Bundle
        get() = Bundle().also {
        when {
            // Parcelable is checked before Serializable on the declared class, and a null value is
            // still written under its key.
            Parcelable::class.java.isAssignableFrom(RatingApartmentEntity::class.java) -> {
                it.putParcelable("rating", rating as Parcelable?)
            }
            // With no else branch, a class that is neither type is skipped silently, so the key is
            // absent rather than null, and no field here throws.
            Serializable::class.java.isAssignableFrom(RatingApartmentEntity::class.java) -> {
                it.putSerializable("rating", rating as Serializable?)
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) -> {
                it.putParcelable("apartment", apartment as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) -> {
                it.putSerializable("apartment", apartment as Serializable?)
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) -> {
                it.putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) -> {
                it.putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable?)
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                it.putParcelable("switchDetailsItem", switchDetailsItem as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                it.putSerializable("switchDetailsItem", switchDetailsItem as Serializable?)
            }
        }

        // This flag is written with no type check and defaults to false, so it appears in every
        // bundle.
        it.putBoolean("openReportReview", openReportReview)
    }
}
