/*
 * Rebuilds the three rules-and-restrictions arguments from a Bundle, reading them in declaration
 * order and stopping at the first one that fails. apartment and topSearchHeaderItem are required:
 * a missing key or a stored null throws IllegalArgumentException. switchDetails is optional and
 * falls back to null when its key is absent. Before each value is read, a runtime check confirms
 * that its class implements Parcelable or Serializable.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

/**
 * Only switchDetails is nullable. The other two properties are guaranteed non-null by fromBundle.
 */
data class BookingRulesAndRestrictionsFragmentArgs(
    val apartment: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val switchDetails: SwitchDetailsItem?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingRulesAndRestrictionsFragmentArgs {
            bundle.classLoader = BookingRulesAndRestrictionsFragmentArgs::class.java.classLoader
            val apartment: ApartmentDetailsShortItem?
            if (bundle.containsKey("apartment")) {
                // The check runs against the declared class, so its result is fixed for a given
                // build. The UnsupportedOperationException branch is taken only if the class
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) || Serializable::class.java.isAssignableFrom(
                        ApartmentDetailsShortItem::class.java
                    )
                ) {
                    // bundle.get returns Any?. The cast to a nullable type lets a stored null
                    // through, so the null check below can report it with its own message. A
                    // stored value of another type would fail this cast with ClassCastException.
                    apartment = bundle.get("apartment") as ApartmentDetailsShortItem?
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"apartment\" is missing and does not have an android:defaultValue"
                )
            }

            // topSearchHeaderItem is read only after apartment passes this check. With both
            // arguments bad, only the apartment error is reported.
            if (apartment == null) {
                throw IllegalArgumentException("Argument \"apartment\" is marked as non-null but was passed a null value.")
            } else {
                val topSearchHeaderItem: TopSearchHeaderItem?
                if (bundle.containsKey("topSearchHeaderItem")) {
                    if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) || Serializable::class.java.isAssignableFrom(
                            TopSearchHeaderItem::class.java
                        )
                    ) {
                        topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                    } else {
                        throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue"
                    )
                }

                // The same missing-versus-null distinction applies here as for apartment.
                if (topSearchHeaderItem == null) {
                    throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                } else {
                    val switchDetails: SwitchDetailsItem?
                    if (bundle.containsKey("switchDetails")) {
                        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) || Serializable::class.java.isAssignableFrom(
                                SwitchDetailsItem::class.java
                            )
                        ) {
                            // A present key holding null is kept as null, since switchDetails
                            // accepts it.
                            switchDetails = bundle.get("switchDetails") as SwitchDetailsItem?
                        } else {
                            throw UnsupportedOperationException(SwitchDetailsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        // Unlike the two required arguments, an absent switchDetails key is not an
                        // error.
                        switchDetails = null
                    }

                    return BookingRulesAndRestrictionsFragmentArgs(
                        apartment, topSearchHeaderItem, switchDetails
                    )
                }
            }
        }
    }
}
