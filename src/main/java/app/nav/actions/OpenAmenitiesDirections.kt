/*
 * Carries the arguments for the open-amenities navigation action and builds the Bundle handed to
 * the destination on each read of arguments. amenities is required, while apartment,
 * topSearchHeaderItem and switchDetails may be null. A null value is still put under its key as
 * null. Each value goes in as a Parcelable when its class implements Parcelable, and otherwise as
 * a Serializable.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

public data class OpenAmenitiesDirections(
    public val amenities: AmenitiesSectionItem,
    public val apartment: ApartmentDetailsShortItem?,
    public val topSearchHeaderItem: TopSearchHeaderItem?,
    public val switchDetails: SwitchDetailsItem?
) : NavDirections {
    override public val actionId: Int = R.id.action_open_amenities

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // These are class checks, not instance checks. The branch taken depends only on the
            // declared type, so it is the same for every instance, and only the cast of the value
            // changes.
            if (Parcelable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
                result.putParcelable("amenities", this.amenities as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
                result.putSerializable("amenities", this.amenities as Serializable)
            } else {
                throw UnsupportedOperationException(AmenitiesSectionItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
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
            // This check has no else branch: if SwitchDetailsItem implements neither interface,
            // nothing is thrown and the switchDetails key is simply absent from the Bundle.
            if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putParcelable("switchDetails", this.switchDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putSerializable("switchDetails", this.switchDetails as Serializable?)
            }
            // A new Bundle is built on each read, so changes made to a returned Bundle do not
            // carry over to later reads.
            return result
        }

    /**
     * The output is labelled ActionOpenAmenities and lists the four fields in constructor order.
     */
    override fun toString(): String =
        "ActionOpenAmenities(amenities=" + amenities + ", apartment=" + apartment +
                ", topSearchHeaderItem=" + topSearchHeaderItem +
                ", switchDetails=" + switchDetails + ")"
}
