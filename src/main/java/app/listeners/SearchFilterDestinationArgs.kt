/*
 * Holds the single required navigation argument of the search filter destination and rebuilds it
 * from a Bundle under the key topSearchHeaderItem. fromBundle never returns a partial object. A
 * missing key or a null value throws IllegalArgumentException, and an item type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class SearchFilterDestinationArgs(
  val topSearchHeaderItem: TopSearchHeaderItem
) : androidx.navigation.NavArgs {
  override fun toString(): String =
      "SearchFilterDestinationFragmentArgs(topSearchHeaderItem=" + topSearchHeaderItem + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFilterDestinationArgs {
      // The class loader is set before reading so the bundle can unmarshal the custom item type.
      bundle.setClassLoader(SearchFilterDestinationArgs::class.java.classLoader)
      val __topSearchHeaderItem : TopSearchHeaderItem?
      if (bundle.containsKey("topSearchHeaderItem")) {
        // The check tests the item class itself, so it gives the same outcome for every bundle
        // that has the key.
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
          __topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
        } else {
          throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topSearchHeaderItem == null) {
          throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
      }
      return SearchFilterDestinationArgs(__topSearchHeaderItem)
    }
  }
}
