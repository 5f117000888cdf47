/*
 * Describes a navigation action to the action_navigate_main destination, carrying a search header,
 * an apartment and an int. Each read of arguments builds a new Bundle. It stores each object as
 * Parcelable when its declared class implements Parcelable, otherwise as Serializable, and throws
 * UnsupportedOperationException when it is neither. equals comes from the data class, while
 * hashCode and toString are written out by hand.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable

data class ActionNavigateMain(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val apartment: ApartmentDetailsShortItem,
    val selectFragment: Int
) : NavDirections {

    override val actionId: Int get() {
        return R.id.action_navigate_main
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("selectFragment", selectFragment)
        // The check is on the declared class, not on the runtime object, so the same branch is
        // taken for every instance; Parcelable wins when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putParcelable("apartment", apartment as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                throw UnsupportedOperationException("${ApartmentDetailsShortItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("apartment", apartment as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                throw UnsupportedOperationException("${TopSearchHeaderItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable)
        }
        return result
    }

    // Hashed and printed in selectFragment, apartment, topSearchHeaderItem order
    override fun hashCode(): Int {
        // Example: selectFragment 2, apartment hash 5 and header hash 7 give (2*31+5)*31+7 = 2084.
        var result = selectFragment * 31
        result = (apartment.hashCode() + result) * 31
        return topSearchHeaderItem.hashCode() + result
    }

    override fun toString(): String {
        return "ActionNavigateMain(selectFragment=$selectFragment, apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem)"
    }
}
