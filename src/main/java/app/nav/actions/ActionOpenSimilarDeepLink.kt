/*
 * Describes navigation through action_open_similar that carries an optional DeepLinkApartment
 * besides the apartment header and the optional search header item. The getter writes the two
 * nullable values first and the required header last. If the header's class fits neither
 * interface, the exception is raised after the Bundle was partly filled, and that Bundle is never
 * returned.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import java.io.Serializable

data class ActionOpenSimilarDeepLink(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val deepLinkApartment: DeepLinkApartment?,
    val topSearchHeaderItem: TopSearchHeaderItem?
) : NavDirections {
    /**
     * Shares this id with ActionOpenSimilar, so both lead to the same destination; this class adds
     * the deepLinkApartment key to the Bundle.
     */
    override val actionId: Int = R.id.action_open_similar

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DeepLinkApartment::class.java)) {
                // The nullable cast means a missing deep link is stored as a null value instead of
                // causing a cast failure.
                result.putParcelable("deepLinkApartment", this.deepLinkApartment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkApartment::class.java)) {
                result.putSerializable("deepLinkApartment", this.deepLinkApartment as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentHeader", this.apartmentHeader as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentHeader", this.apartmentHeader as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ApartmentDetailsHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString() =
        "ActionOpenSimilar(apartmentHeader=$apartmentHeader, deepLinkApartment=$deepLinkApartment, topSearchHeaderItem=$topSearchHeaderItem)"
}
