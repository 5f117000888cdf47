/*
 * Builds the navigation action that carries a top search header item, a listing id and a tag, and
 * exposes it through actionId and a Bundle keyed by the property names. The header item is stored
 * as Parcelable or as Serializable, whichever its class implements, with Parcelable checked first.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class ActionBreakdownPriceToCalendar(
  val topSearchHeaderItem: TopSearchHeaderItem,
  val listingId: String,
  val tag: String,
) : NavDirections {
  override val actionId: Int = R.id.action_breakdown_price_to_calendar

  /**
   * A new Bundle is built on each read.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putSerializable("topSearchHeaderItem",
            this.topSearchHeaderItem as Serializable)
      } else {
        // The check depends only on the class, so if it fails, every read of arguments throws.
        throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("listingId", this.listingId)
      result.putString("tag", this.tag)
      return result
    }
}
