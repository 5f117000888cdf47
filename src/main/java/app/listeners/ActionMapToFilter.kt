/*
 * Describes one navigation action that carries a single required TopSearchHeaderItem. The
 * arguments getter packs that item into a new Bundle under the key "topSearchHeaderItem", and
 * equals, hashCode and toString all depend on that item alone.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

class ActionMapToFilter(
    val topSearchHeaderItem: TopSearchHeaderItem,
) : NavDirections {
    override val actionId: Int = R.id.action_map_to_filter

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMapToFilter) return false

        // Equality uses the item's own equals, which matches hashCode below, so two directions
        // holding equal items count as the same.
        if (topSearchHeaderItem !=
            other.topSearchHeaderItem
        ) {
            return false
        }


        return true
    }


    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            // A fresh Bundle is built on every read, so changing one returned Bundle does not
            // affect later reads.
            val result = Bundle()
            // Parcelable is tested first, so a class implementing both interfaces is stored as
            // Parcelable. Each cast runs only in the branch whose class check has already shown it
            // holds.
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
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun hashCode(): Int = this.topSearchHeaderItem.hashCode()

    override fun toString(): String =
        "ActionMapToFilter(topSearchHeaderItem=" +
                this.topSearchHeaderItem + ")"
}
