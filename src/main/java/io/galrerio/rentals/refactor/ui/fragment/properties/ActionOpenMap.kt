/*
 * Describes a navigation to the map screen, carrying a required location and an optional title in
 * the Bundle under the keys "location" and "title".
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.LocationItem
import java.io.Serializable

public class ActionOpenMap(public val location: LocationItem, public val title: String?) : NavDirections {
    public override val actionId: Int = R.id.action_open_map

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LocationItem::class.java)) {
                result.putParcelable("location", this.location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocationItem::class.java)) {
                result.putSerializable("location", this.location as Serializable)
            } else {
                throw UnsupportedOperationException(LocationItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putString accepts null, so a null title is stored as a null entry under "title"
            // rather than left out.
            result.putString("title", this.title)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionOpenMap) return false

        if (this.location != other.location) return false
        if (this.title != other.title) return false

        return true
    }

    /**
     * Computes 31 × location hash + title hash. Kotlin's hashCode on a null String? gives 0, so
     * with location hash 2 and no title the result is 62.
     */
    public override fun hashCode(): Int {
        var result = 31 * location.hashCode()
        result = result + title.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionOpenMap(location=$location, title=$title)"
}
