/*
 * Packs an apartment header and a search header into navigation directions. Navigation reads the
 * action id and an argument Bundle from a NavDirections, and the getter here builds that Bundle
 * fresh on each read. Each value goes under its own key: as Parcelable when its class implements
 * that, else as Serializable, else building fails.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class ActionOpenApartmentDetails2(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
    override val actionId: Int = R.id.action_open_apartment_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the instance, so it takes the same branch on
            // every call. Parcelable wins when a class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentHeader", this.apartmentHeader as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentHeader", this.apartmentHeader as Serializable)
            } else {
                // Thrown when the arguments are read, not when the object is created.
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionOpenApartmentDetails(apartmentHeader=$apartmentHeader, topSearchHeaderItem=$topSearchHeaderItem)"
}
