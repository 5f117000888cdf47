/*
 * Describes the navigation action R.id.action_main_to_search, which carries one
 * TopSearchHeaderItem. The arguments getter builds a new Bundle on each read and stores the item
 * under the key "topSearchHeaderItem", as a Parcelable or a Serializable depending on which
 * interface the type implements. Equality and hash depend only on the item, so two actions with
 * equal items compare equal.
 */
package app.navigation.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

class ActionMainToSearch(
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
    override val actionId = R.id.action_main_to_search

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored with
            // putParcelable. The test looks at the declared class, not at the runtime object.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable(
                    "topSearchHeaderItem",
                    this.topSearchHeaderItem as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable(
                    "topSearchHeaderItem",
                    this.topSearchHeaderItem as Serializable
                )
            } else {
                // This branch is reached only if the type implements neither interface. The
                // failure then shows up at the first read of arguments, not at construction.
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMainToSearch) return false
        if (topSearchHeaderItem != other.topSearchHeaderItem) return false
        return true
    }

    override fun hashCode(): Int {
        return topSearchHeaderItem.hashCode()
    }

    override fun toString(): String {
        return "ActionMainToSearch(topSearchHeaderItem=$topSearchHeaderItem)"
    }
}
