/*
 * Describes navigation to the date selection calendar, passing the search header plus a listing ID
 * and a tag. The header goes through the Parcelable-or-Serializable check, while the two strings
 * are stored directly under listingId and tag.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class OpenCalendarSelectDate(
  val topSearchHeaderItem: TopSearchHeaderItem,
  val listingId: String,
  val tag: String
) : NavDirections {
  override val actionId: Int = R.id.open_calendar_select_date

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Reading arguments throws UnsupportedOperationException if TopSearchHeaderItem implements
      // neither interface.
      if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
      } else {
        throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Both strings are non-null properties, so these keys always hold a value.
      result.putString("listingId", this.listingId)
      result.putString("tag", this.tag)
      return result
    }
}
