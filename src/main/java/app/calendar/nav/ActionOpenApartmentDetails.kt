/*
 * Navigation action to the apartment details destination that packs both header items into the
 * argument Bundle under "apartmentHeader" and "topSearchHeaderItem". Each item is stored as
 * Parcelable when its class implements Parcelable, otherwise as Serializable, and building the
 * arguments throws when its class is neither.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class ActionOpenApartmentDetails(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
    /**
     * Id of the graph action that the NavController follows with these arguments.
     */
    override val actionId: Int = R.id.action_open_apartment_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so later changes to it do not
            // reach this action.
            val result = Bundle()
            // The test uses the declared class, not the runtime object, so a class implementing
            // both interfaces always goes in as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentHeader", this.apartmentHeader as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentHeader", this.apartmentHeader as Serializable)
            } else {
                // This is thrown when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
