/*
 * Carries a map screen's four arguments and restores them from a Bundle. It is a plain class
 * rather than a data class, so it writes out equals, hashCode and toString. All three walk the
 * fields in the same order: topSearchHeaderItem, apartmentDetails, apartmentLocation,
 * switchDetailsItem. fromBundle reads the keys in that order too. It rejects missing or null
 * values for the three required ones, lets switchDetailsItem default to null, then passes
 * everything to the constructor in the constructor's own parameter order.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

public class ApartmentMap2023FragmentArgs(
    public val apartmentLocation: ApartmentLocationItem,
    public val apartmentDetails: ApartmentDetailsShortItem,
    public val topSearchHeaderItem: TopSearchHeaderItem,
    public val switchDetailsItem: SwitchDetailsItem?
) : NavArgs {
    /**
     * Value equality: the identity check is a shortcut, then each field is compared with ==. So
     * the nullable switchDetailsItem matches when both sides are null and differs when only one
     * is.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApartmentMap2023FragmentArgs) {
            return false
        }
        if (topSearchHeaderItem != other.topSearchHeaderItem) {
            return false
        }
        if (apartmentDetails != other.apartmentDetails) {
            return false
        }
        if (apartmentLocation != other.apartmentLocation) {
            return false
        }
        if (switchDetailsItem != other.switchDetailsItem) {
            return false
        }
        return true
    }

    /**
     * Folds the field hashes with the usual 31 multiplier, in the same order equals compares them,
     * so equal args hash equally; a null switchDetailsItem adds 0. Example: field hashes 1, 2 and
     * 3 with a null switch give ((1*31+2)*31+3)*31+0 = 31806, and larger values wrap around in Int
     * arithmetic.
     */
    public override fun hashCode(): Int {
        var result = topSearchHeaderItem.hashCode()
        result = 31 * result + apartmentDetails.hashCode()
        result = 31 * result + apartmentLocation.hashCode()
        result = 31 * result + (switchDetailsItem?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in the same order as equals and hashCode, not in constructor order; a null
     * switchDetailsItem is printed as null by the string concatenation.
     */
    public override fun toString(): String =
        "ApartmentMap2023FragmentArgs(topSearchHeaderItem=" + topSearchHeaderItem +
                ", apartmentDetails=" + apartmentDetails + ", apartmentLocation=" + apartmentLocation +
                ", switchDetailsItem=" + switchDetailsItem + ")"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ApartmentMap2023FragmentArgs {
            // Setting the class loader lets Parcelable values of app classes be unmarshalled with
            // the right loader when the bundle is read.
            bundle.setClassLoader(ApartmentMap2023FragmentArgs::class.java.getClassLoader())
            val __topSearchHeaderItem : TopSearchHeaderItem?
            if (bundle.containsKey("topSearchHeaderItem")) {
                // The assignability test looks at the declared type, not the stored object, so it
                // has the same result on every call. It only throws when the type itself can't be
                // kept in a Bundle.
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    __topSearchHeaderItem =
                            bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__topSearchHeaderItem == null) {
                    throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            val __apartmentDetails : ApartmentDetailsShortItem?
            if (bundle.containsKey("apartmentDetails")) {
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                    __apartmentDetails =
                            bundle.get("apartmentDetails") as ApartmentDetailsShortItem?
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__apartmentDetails == null) {
                    throw IllegalArgumentException("Argument \"apartmentDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apartmentDetails\" is missing and does not have an android:defaultValue")
            }
            val __apartmentLocation : ApartmentLocationItem?
            if (bundle.containsKey("apartmentLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApartmentLocationItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApartmentLocationItem::class.java))
                        {
                    __apartmentLocation =
                            bundle.get("apartmentLocation") as ApartmentLocationItem?
                } else {
                    throw UnsupportedOperationException(ApartmentLocationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__apartmentLocation == null) {
                    throw IllegalArgumentException("Argument \"apartmentLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apartmentLocation\" is missing and does not have an android:defaultValue")
            }
            // The only optional argument: no key means null, and a key holding null passes through
            // without an error.
            val __switchDetailsItem : SwitchDetailsItem?
            if (bundle.containsKey("switchDetailsItem")) {
                if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                    __switchDetailsItem =
                            bundle.get("switchDetailsItem") as SwitchDetailsItem?
                } else {
                    throw UnsupportedOperationException(SwitchDetailsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __switchDetailsItem = null
            }
            // Arguments are passed by position in the constructor's order (location, details,
            // header, switch), which differs from the order they were read in.
            return ApartmentMap2023FragmentArgs(__apartmentLocation, __apartmentDetails,
                    __topSearchHeaderItem, __switchDetailsItem)
        }
    }
}
