/*
 * Describes a navigation action to switch details that carries a switch result item and a search
 * header item, both required. The arguments getter writes them in that order into a new Bundle,
 * each under its property name, as Parcelable or Serializable according to a class check. Equals
 * compares both values, and hashCode mixes both so that equal directions hash alike.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

class ActionOpenSwitchDetails(
    val switchItem: SwitchResultItem,
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
    override val actionId: Int = R.id.action_open_switch_details

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOpenSwitchDetails) return false

        if (switchItem !=
            other.switchItem
        ) {
            return false
        }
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
            val result = Bundle()
            // The switch item is handled first. If its class fits neither interface, the getter
            // throws before topSearchHeaderItem is examined.
            if (Parcelable::class.java.isAssignableFrom(SwitchResultItem::class.java)) {
                result.putParcelable("switchItem", this.switchItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SwitchResultItem::class.java)) {
                result.putSerializable("switchItem", this.switchItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SwitchResultItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The same Parcelable-then-Serializable order applies here, and a failure throws even
            // though switchItem has already been put in the Bundle.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Field order matters. Example: hash codes 3 and 7 give 31 * 3 + 7 = 100, while swapping them
     * gives 31 * 7 + 3 = 220.
     */
    override fun hashCode(): Int = 31 * this.switchItem.hashCode() + this.topSearchHeaderItem.hashCode()

    override fun toString(): String =
        "ActionOpenSwitchDetails(switchItem=" +
                this.switchItem + ", topSearchHeaderItem="+ this.topSearchHeaderItem+")"
}
