/*
 * Holds the arguments for a navigation action and packs them into a Bundle when the navigation
 * library reads `arguments`. `actionId` names the destination and `arguments` builds a fresh
 * Bundle on every read. Each of the three values is stored under a key equal to its property name.
 * Whether a value goes in as Parcelable or Serializable depends on its declared class, not on the
 * runtime instance.
 */
package navactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

/**
 * `apartment` and `topSearchHeaderItem` are required. `switchDetailsItem` may be null and is then
 * stored as a null entry under its key.
 */
data class ToApartmentSpace(
    val apartment: ApartmentDetailsShortItem, 
    val topSearchHeaderItem: TopSearchHeaderItem, 
    val switchDetailsItem: SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int
        get() = ViewIds.to_apartment_space

    /**
     * Nothing is checked at construction time. A type that is neither Parcelable nor Serializable
     * only throws here, when the Bundle is built.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The check runs on the static class, so the same branch is taken for every
                // instance. Parcelable wins when a class implements both.
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                    putParcelable("apartment", this@ToApartmentSpace.apartment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                    putSerializable("apartment", this@ToApartmentSpace.apartment as Serializable)
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    putParcelable("topSearchHeaderItem", this@ToApartmentSpace.topSearchHeaderItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    putSerializable("topSearchHeaderItem", this@ToApartmentSpace.topSearchHeaderItem as Serializable)
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the two required values, this block has no else branch. If
                // SwitchDetailsItem is neither type, the "switchDetailsItem" key is omitted and
                // nothing is thrown.
                if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                    putParcelable("switchDetailsItem", this@ToApartmentSpace.switchDetailsItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                    putSerializable("switchDetailsItem", this@ToApartmentSpace.switchDetailsItem as Serializable?)
                }
            }
        }
}
