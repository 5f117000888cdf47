/*
 * Describes a navigation action to apartment details that carries a required apartment header and
 * an optional search header item. The arguments getter writes each value into a new Bundle under
 * its property name, picking Parcelable or Serializable storage with a class check. Equals
 * compares both values and hashCode combines both, so equal directions hash alike.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

class ActionOpenApartmentDetails(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val topSearchHeaderItem: TopSearchHeaderItem?
) : NavDirections {
    override val actionId: Int = R.id.action_open_apartment_details

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOpenApartmentDetails) return false

        if (apartmentHeader !=
            other.apartmentHeader
        ) {
            return false
        }
        if (topSearchHeaderItem !=
            other.topSearchHeaderItem
        ) {
            return false
        }
        return true
    }


    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The nullable search header is put with a nullable cast, so a null value is still
            // stored under its key. If its class fits neither interface, the key is skipped
            // without an exception, unlike apartmentHeader below.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
            }
            // This block runs after the search header is stored. An apartment header class that is
            // neither Parcelable nor Serializable throws, and no Bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable(
                    "apartmentHeader",
                    this.apartmentHeader as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable(
                    "apartmentHeader",
                    this.apartmentHeader as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    ApartmentDetailsHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * A null search header counts as 0. Example: if apartmentHeader hashes to 5 and the search
     * header is null, the result is 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int = 31 * this.apartmentHeader.hashCode() + if (topSearchHeaderItem == null)  0 else this.topSearchHeaderItem.hashCode()

    override fun toString(): String =
        "ActionOpenApartmentDetails(apartmentHeader=" +
                this.apartmentHeader + ", topSearchHeaderItem="+ this.topSearchHeaderItem+")"
}
