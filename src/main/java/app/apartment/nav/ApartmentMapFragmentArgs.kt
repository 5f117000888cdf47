/*
 * Restores a location item and a title for a map screen from a Bundle, throwing
 * IllegalArgumentException when either key is absent or holds null.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.LocationItem
import java.io.Serializable

public data class ApartmentMapFragmentArgs(
    public val location: LocationItem,
    public val title: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ApartmentMapFragmentArgs {
            bundle.setClassLoader(ApartmentMapFragmentArgs::class.java.getClassLoader())
            val __location : LocationItem?
            if (bundle.containsKey("location")) {
                // The Parcelable/Serializable test is on LocationItem's declared class, so it
                // gives the same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(LocationItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationItem::class.java)) {
                    __location = bundle.get("location") as LocationItem?
                } else {
                    throw UnsupportedOperationException(LocationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__location == null) {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // The title is read with getString and needs no class check. A value under "title"
                // that is not a String comes back as null and so hits the null check below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null by this point, since every other branch throws.
            return ApartmentMapFragmentArgs(__location, __title)
        }
    }
}
