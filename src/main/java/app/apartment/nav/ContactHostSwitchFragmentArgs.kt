/*
 * Reads the contact-host screen's arguments from a Bundle: a non-null switchItem and an Int
 * position, both required and with no defaults.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import navargs.NavArgsHelper
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class ContactHostSwitchFragmentArgs(
    val switchItem: SwitchDetailsItem,
    val position: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactHostSwitchFragmentArgs {
            // switchItem is checked first, so a bundle lacking both keys reports switchItem as
            // missing.
            if (NavArgsHelper.hasArgument(bundle, "bundle", ContactHostSwitchFragmentArgs::class.java, "switchItem")) {
                if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) || Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                    // A key mapped to null passes the presence check but is rejected here.
                    val switchItem = bundle.get("switchItem") as SwitchDetailsItem?
                        ?: throw IllegalArgumentException("Argument \"switchItem\" is marked as non-null but was passed a null value.")
                    // Presence is tested separately because getInt returns 0 for an absent key,
                    // which could not be told apart from a real position of 0.
                    if (bundle.containsKey("position")) {
                        return ContactHostSwitchFragmentArgs(switchItem, bundle.getInt("position"))
                    }
                    throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
                }
                throw UnsupportedOperationException(SwitchDetailsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"switchItem\" is missing and does not have an android:defaultValue")
        }
    }
}
