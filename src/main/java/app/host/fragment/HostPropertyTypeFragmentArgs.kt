/*
 * Carries the single required navigation argument, a TopSearchHeaderItem, and rebuilds it from a
 * Bundle. fromBundle checks that the key exists, that the item's class can be stored in a Bundle
 * as Parcelable or Serializable, and that the stored value is not null, and it throws on each
 * failure. Equality, hashing and the string form depend only on the item.
 */
package app.host.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

class HostPropertyTypeFragmentArgs(val topSearchHeaderItem: TopSearchHeaderItem) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HostPropertyTypeFragmentArgs) return false

        if (topSearchHeaderItem != other.topSearchHeaderItem) return false

        return true
    }

    override fun hashCode(): Int {
        return topSearchHeaderItem.hashCode()
    }

    override fun toString(): String {
        return "HostPropertyTypeFragmentArgs(topSearchHeaderItem=$topSearchHeaderItem)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostPropertyTypeFragmentArgs {
            // Sets the class loader before reading, so the Bundle can create the custom item class
            // when the value is retrieved below.
            bundle.classLoader = HostPropertyTypeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("topSearchHeaderItem")) {
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            } else {
                // The check is on the class, not the value, so it fails only when the type
                // supports neither mechanism.
                if (!Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        TopSearchHeaderItem::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // The key can be present with a null value, so finding the key does not prove
                    // the argument was given.
                    val topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                    return if (topSearchHeaderItem == null) {
                        throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                    } else {
                        HostPropertyTypeFragmentArgs(topSearchHeaderItem)
                    }
                }
            }
        }
    }
}
