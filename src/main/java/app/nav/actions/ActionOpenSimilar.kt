/*
 * Describes navigation through action_open_similar with a required apartment header and an
 * optional search header item. The arguments getter builds a new Bundle on every read. It throws
 * UnsupportedOperationException if the header's class is neither Parcelable nor Serializable,
 * while the optional item is stored without such a check.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class ActionOpenSimilar(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val topSearchHeaderItem: TopSearchHeaderItem?
) : NavDirections {
    /**
     * ActionOpenSimilarDeepLink uses the same action id, so both reach the same destination and
     * differ only in the keys they put in the Bundle.
     */
    override val actionId: Int = R.id.action_open_similar

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentHeader", this.apartmentHeader as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentHeader", this.apartmentHeader as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ApartmentDetailsHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                // A null item is stored as a null value under the key rather than failing the
                // cast.
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
            }
            return result
        }

    override fun toString() =
        "ActionOpenSimilar(apartmentHeader=$apartmentHeader, topSearchHeaderItem=$topSearchHeaderItem)"
}
