/*
 * Describes the navigation action to the search destination, carrying a required search header
 * item and a flag for showing a promo modal. The header item is written first, as Parcelable or
 * Serializable according to its declared class, and the Boolean is added after it.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class GlobalToSearch(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val showPromoModal: Boolean
) : NavDirections {
    override val actionId = R.id.globalToSearch

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                this.putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                this.putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable)
            } else {
                // The throw happens before showPromoModal is written, so no partly filled Bundle
                // ever reaches the caller.
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            this.putBoolean("showPromoModal", showPromoModal)
        }
}
