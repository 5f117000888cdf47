/*
 * Describes navigation to the destination bound to action_open_reviews, where every object
 * argument may be null and a Boolean flag says whether to open review reporting. The arguments
 * getter builds a new Bundle on each read. It writes each object key when that key's declared type
 * is Parcelable or Serializable, and it always writes openReportReview.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import java.io.Serializable

data class ActionOpenReviews2(
    val rating: RatingApartmentEntity?,
    val apartment: ApartmentDetailsShortItem?,
    val topSearchHeaderItem: TopSearchHeaderItem?,
    val switchDetailsItem: SwitchDetailsItem?,
    val openReportReview: Boolean
) : NavDirections {

    /**
     * Lets callers navigate with no data. The resulting Bundle holds null for each object key
     * whose type is Parcelable or Serializable, and false for openReportReview.
     */
    constructor() : this(
        null,
        null,
        null,
        null,
        false
    )

    override val actionId: Int = R.id.action_open_reviews

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RatingApartmentEntity::class.java)) {
                // Casting to the nullable Parcelable type keeps a null rating from throwing; the
                // null is stored as the key's value.
                result.putParcelable("rating", this.rating as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RatingApartmentEntity::class.java)) {
                result.putSerializable("rating", this.rating as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putParcelable("apartment", this.apartment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putSerializable("apartment", this.apartment as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
            }
            // Written unconditionally, so a reader of the Bundle gets this Boolean even when every
            // object argument is null.
            result.putBoolean("openReportReview", this.openReportReview)
            return result
        }

    override fun toString() =
        "ActionOpenReviews(rating=$rating, apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, switchDetailsItem=$switchDetailsItem, openReportReview=$openReportReview)"
}
