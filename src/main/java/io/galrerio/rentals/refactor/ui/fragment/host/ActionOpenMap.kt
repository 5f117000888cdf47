/*
 * Describes a navigation to the map destination, carrying a location and an optional title. The
 * navigation component reads actionId to pick the action and reads arguments to build the bundle
 * the destination receives.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.LocationItem
import java.io.Serializable

data class ActionOpenMap(
    val location: LocationItem,
    val title: String?
) : NavDirections {
    override val actionId: Int = R.id.action_open_map

    override val arguments : Bundle
        get() {
            val result = Bundle()
            // The check is on the LocationItem class, not on this instance, so every call takes
            // the same branch; Parcelable wins when a type is both.
            if (Parcelable::class.java.isAssignableFrom(LocationItem::class.java)) {
                result.putParcelable("location", this.location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocationItem::class.java)) {
                result.putSerializable("location", this.location as Serializable)
            } else {
                throw UnsupportedOperationException(LocationItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null title is still written, as a null string under "title".
            result.putString("title", this.title)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOpenMap) return false

        if (location != other.location) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        // Kotlin's hashCode on a null String? returns 0, so a null title only adds the multiply by
        // 31.
        result = 31 * result + title.hashCode()
        return result
    }
}
