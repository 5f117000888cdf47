/*
 * Carries the arguments for the contact-host navigation action and packs them into a Bundle
 * whenever arguments is read. Each of the three fields is stored under its own property name as
 * the key. A value goes in as a Parcelable when its class implements Parcelable, and otherwise as
 * a Serializable. The type checks run on each read of arguments, so a class that implements
 * neither interface fails at that point, not when the object is built.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import java.io.Serializable

public data class ContactHostDirections(
    public val host: ApartmentHostGuestItem,
    public val apartment: ApartmentDetailsShortItem?,
    public val topSearchHeaderItem: TopSearchHeaderItem?
) : NavDirections {
    /**
     * The action id is a fixed app resource and does not depend on the field values.
     */
    override public val actionId: Int = R.id.action_contact_host

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a class that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ApartmentHostGuestItem::class.java)) {
                result.putParcelable("host", this.host as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentHostGuestItem::class.java)) {
                result.putSerializable("host", this.host as Serializable)
            } else {
                throw UnsupportedOperationException(ApartmentHostGuestItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                // apartment is nullable, and the nullable cast lets a null value be stored under
                // its key instead of being left out.
                result.putParcelable("apartment", this.apartment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putSerializable("apartment", this.apartment as Serializable?)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem",
                        this.topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem",
                        this.topSearchHeaderItem as Serializable?)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The output is labelled ActionContactHost rather than with the class name, and it lists all
     * three fields.
     */
    override fun toString(): String =
        "ActionContactHost(host=" + host + ", apartment=" + apartment +
                ", topSearchHeaderItem=" + topSearchHeaderItem + ")"
}
