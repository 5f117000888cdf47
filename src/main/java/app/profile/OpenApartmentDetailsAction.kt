/*
 * Navigation direction that carries an apartment header and a top-search header to the destination
 * of action_open_apartment_details. The arguments getter builds a new Bundle on every access. For
 * each value it picks putParcelable or putSerializable according to the declared type, and stores
 * it under its property name, which the receiving side must read back under the same key.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class OpenApartmentDetailsAction(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_open_apartment_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checks the declared class, not the runtime object; Parcelable is tested first, so a
            // type implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentHeader", this.apartmentHeader as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentHeader", this.apartmentHeader as Serializable)
            } else {
                // Because the test is on the static class, this branch either throws for every
                // instance or never does.
                throw UnsupportedOperationException(
                    ApartmentDetailsHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Replaces the generated data-class text with a fixed label and both values.
     */
    override fun toString(): String {
        return "ActionOpenApartmentDetails(apartmentHeader=" + apartmentHeader +
            ", topSearchHeaderItem=" + topSearchHeaderItem + ")"
    }
}
