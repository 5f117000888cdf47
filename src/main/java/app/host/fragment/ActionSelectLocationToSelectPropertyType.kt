/*
 * Navigation direction that carries one TopSearchHeaderItem to the select-property-type
 * destination. arguments builds a fresh Bundle on each read and stores the item under the key
 * topSearchHeaderItem, choosing putParcelable or putSerializable from the item's class at runtime.
 */
package app.host.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class ActionSelectLocationToSelectPropertyType(
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_select_location_to_select_property_type

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is stored as Parcelable. A
        // class that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as
                    Serializable)
        } else {
            throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
