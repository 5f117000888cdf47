/*
 * Navigation action to the add-child destination that passes the search header and an optional
 * child age. The arguments getter stores the header as Parcelable or Serializable and throws if
 * its class is neither. childAge takes the same Parcelable-or-Serializable choice but has no final
 * throw.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import java.io.Serializable

data class ToAddChild(
  val topSearchHeaderItem: TopSearchHeaderItem,
  val childAge: ChildAgeItem? = null
) : NavDirections {
  override val actionId: Int = R.id.to_add_child

  @Suppress("unchecked_cast", "DEPRECATION")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem)
      } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
      } else {
        throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // If ChildAgeItem implements neither interface, the childAge key is simply not written and
      // no error is raised.
      if (Parcelable::class.java.isAssignableFrom(ChildAgeItem::class.java)) {
        // A null childAge is still written, so the key is present with a null value.
        result.putParcelable("childAge", this.childAge)
      } else if (Serializable::class.java.isAssignableFrom(ChildAgeItem::class.java)) {
        // The cast is to Serializable? so that a null childAge passes instead of failing the cast.
        result.putSerializable("childAge", this.childAge as Serializable?)
      }
      return result
    }
}
