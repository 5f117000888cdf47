/*
 * Describes navigation to R.id.open_calendar_select_date with a search header item plus two
 * strings, listingId and tag. Equality and hashing cover all three properties, and arguments
 * builds a new Bundle on every read, keyed by the property names.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

class OpenCalendarSelectDate2(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val listingId: String,
    val tag: String
) : NavDirections {
    override val actionId: Int = R.id.open_calendar_select_date

    override fun hashCode(): Int {
        // Folds the three hashes with multiplier 31 in the order equals checks them; none of the
        // properties is nullable, so no null guards are needed.
        var result = topSearchHeaderItem.hashCode()
        result = 31 * result + listingId.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenCalendarSelectDate(topSearchHeaderItem=$topSearchHeaderItem, listingId=$listingId, tag=$tag)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OpenCalendarSelectDate2

        if (topSearchHeaderItem != other.topSearchHeaderItem) return false
        if (listingId != other.listingId) return false
        if (tag != other.tag) return false

        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Chooses the Bundle call from the declared type of TopSearchHeaderItem, trying
            // Parcelable first; a type implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Strings go straight into the Bundle, so no type test is needed for them.
            result.putString("listingId", this.listingId)
            result.putString("tag", this.tag)
            return result
        }
}
