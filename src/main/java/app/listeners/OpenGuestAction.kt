/*
 * Navigation directions to the guest screen, carrying the search header and an optional child age,
 * both written into a new Bundle on each read of arguments.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import java.io.Serializable

data class OpenGuestAction(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val childAge: ChildAgeItem?
) : NavDirections {
    override val actionId: Int = R.id.open_guest

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the header, childAge has no failure branch: if ChildAgeItem is neither
            // Parcelable nor Serializable, the key is simply left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(ChildAgeItem::class.java)) {
                // The nullable cast lets a null childAge be stored under its key as null instead
                // of throwing.
                result.putParcelable("childAge", this.childAge as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ChildAgeItem::class.java)) {
                result.putSerializable("childAge", this.childAge as Serializable?)
            }
            return result
        }

    override fun toString(): String =
        "OpenGuest(topSearchHeaderItem=$topSearchHeaderItem, childAge=$childAge)"
}
