/*
 * Navigation action for action_contact_host that carries a required host and an optional apartment
 * and search header. Each read of arguments builds a new Bundle and stores each value as
 * Parcelable or Serializable, depending on what its declared class implements. A class that
 * implements neither makes the getter throw.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import java.io.Serializable

data class ActionContactHost(
    val host: ApartmentHostGuestItem,
    val apartment : ApartmentDetailsShortItem? = null,
    val topSearchHeaderItem : TopSearchHeaderItem? = null,
) : NavDirections {
    override val actionId: Int = com.karta.R.id.action_contact_host

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so the branch is fixed per
        // type, and Parcelable wins when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(ApartmentHostGuestItem::class.java)) {
            result.putParcelable("host", this.host as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentHostGuestItem::class.java)) {
            result.putSerializable("host", this.host as Serializable)
        } else {
            throw UnsupportedOperationException("${ApartmentHostGuestItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            // A null apartment is still written under its key, as a null entry.
            result.putParcelable("apartment", this.apartment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putSerializable("apartment", this.apartment as Serializable?)
        }else{
            throw UnsupportedOperationException("${ApartmentDetailsShortItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The header follows the same rule and can likewise be stored as null.
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
        } else {
            throw UnsupportedOperationException("${TopSearchHeaderItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
