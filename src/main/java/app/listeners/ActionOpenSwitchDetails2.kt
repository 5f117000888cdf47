/*
 * Builds the navigation action that opens switch details, carrying a SwitchResultItem and a
 * TopSearchHeaderItem. Each read of arguments packs both items into a new Bundle, choosing
 * Parcelable or Serializable storage from each item's class. equals, hashCode and toString depend
 * only on the two items.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionOpenSwitchDetails(val switchItem: SwitchResultItem, val topSearchHeaderItem: TopSearchHeaderItem) : NavDirections {

    override val actionId: Int = R.id.action_open_switch_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so the branch taken is fixed
            // for the type; Parcelable wins when a class implements both. The key "switchItem"
            // must match the name the destination reads.
            if (Parcelable::class.java.isAssignableFrom(SwitchResultItem::class.java)) {
                result.putParcelable("switchItem", this.switchItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SwitchResultItem::class.java)) {
                result.putSerializable("switchItem", this.switchItem as Serializable)
            } else {
                // Reached only when the class implements neither interface, so every read of
                // arguments throws rather than returning a partial Bundle.
                throw UnsupportedOperationException(SwitchResultItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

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
        if (javaClass != other?.javaClass) return false

        other as ActionOpenSwitchDetails

        return this.switchItem == other.switchItem && this.topSearchHeaderItem == other.topSearchHeaderItem
    }

    override fun hashCode(): Int {
        // Example: hash codes 2 and 3 give 2 * 31 + 3 = 65, while swapping the items gives 3 * 31
        // + 2 = 95, so the order of the items matters.
        return switchItem.hashCode() * 31 + topSearchHeaderItem.hashCode()
    }

    override fun toString(): String {
        return "ActionOpenSwitchDetails(switchItem=$switchItem, topSearchHeaderItem=$topSearchHeaderItem)"
    }
}
