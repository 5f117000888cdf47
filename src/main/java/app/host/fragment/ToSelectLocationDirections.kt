/*
 * Describes navigation along the to_select_location action with one TopSearchHeaderItem argument.
 * Each read of arguments builds a new Bundle. It stores the item as Parcelable when its class
 * implements that, otherwise as Serializable, and throws if the class implements neither. Equality
 * and hashing depend only on the item.
 */
package app.host.fragment

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

class ToSelectLocationDirections(val topSearchHeaderItem: TopSearchHeaderItem) : NavDirections {
    override val actionId = R.id.to_select_location

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
        } else {
            throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSelectLocationDirections) return false

        if (topSearchHeaderItem != other.topSearchHeaderItem) return false

        return true
    }

    override fun hashCode(): Int {
        return topSearchHeaderItem.hashCode()
    }

    override fun toString(): String {
        // The string names the action rather than the class.
        return "ToSelectLocation(topSearchHeaderItem=$topSearchHeaderItem)"
    }
}
