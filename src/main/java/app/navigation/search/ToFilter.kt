/*
 * Navigation action R.id.toFilter, which carries a TopSearchHeaderItem and two Boolean flags for
 * the calling screen. The arguments getter writes the item under "topSearchHeaderItem", using
 * putParcelable or putSerializable according to the item's declared type. It then writes the flags
 * under "fromMapScreen" and "fromSearchScreen". equals and hashCode use all three values, so
 * actions that differ only in a flag are distinct.
 */
package app.navigation.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

class ToFilter(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val fromMapScreen: Boolean,
    val fromSearchScreen: Boolean,
) : NavDirections {
    override val actionId = R.id.toFilter


    override fun toString(): String {
        return "ToFilter(topSearchHeaderItem=$topSearchHeaderItem, " +
                "fromMapScreen=$fromMapScreen, " +
                "fromSearchScreen=$fromSearchScreen)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToFilter) return false

        if (topSearchHeaderItem != other.topSearchHeaderItem) return false
        return if (fromMapScreen != other.fromMapScreen) {
            false
        } else {
            fromSearchScreen == other.fromSearchScreen
        }
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If the type implements neither interface, the exception is thrown before either flag
            // is written, so no partial Bundle is returned.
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
            result.putBoolean("fromMapScreen", fromMapScreen)
            result.putBoolean("fromSearchScreen", fromSearchScreen)

            return result
        }

    override fun hashCode(): Int {
        var result = topSearchHeaderItem.hashCode()
        // Each Boolean adds 1 or 0. With an item hash h, fromMapScreen true and fromSearchScreen
        // false give 31*(31*h+1)+0.
        result = 31 * result + (if (fromMapScreen) 1 else 0)
        result = 31 * result + (if (fromSearchScreen) 1 else 0)
        return result
    }

}
