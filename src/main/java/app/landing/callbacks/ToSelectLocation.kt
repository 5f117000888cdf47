/*
 * NavDirections for the to_select_location action, carrying one TopSearchHeaderItem as its only
 * argument under the key topSearchHeaderItem.
 */
package app.landing.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class ToSelectLocation(
    val topSearchHeaderItem: TopSearchHeaderItem,
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_select_location

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read; the item goes in as Parcelable if its class
            // implements Parcelable, else as Serializable, else reading arguments throws
            // UnsupportedOperationException.
            return Bundle().apply {
                // The check is on the declared class TopSearchHeaderItem, not the runtime class of
                // the value, so every instance takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    putParcelable("topSearchHeaderItem", this@ToSelectLocation.topSearchHeaderItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    putSerializable("topSearchHeaderItem", this@ToSelectLocation.topSearchHeaderItem as Serializable)
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
