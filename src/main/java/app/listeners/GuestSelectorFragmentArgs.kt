/*
 * Rebuilds the guest selector's navigation arguments from a Bundle: fromBundle requires a non-null
 * topSearchHeaderItem and throws IllegalArgumentException otherwise, while maxGuests is optional.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class GuestSelectorFragmentArgs(
  val topSearchHeaderItem: TopSearchHeaderItem,
  val maxGuests: Int = 0
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GuestSelectorFragmentArgs {
      // Set before any read so the parcelable item can be unmarshalled with the app's classes.
      bundle.setClassLoader(GuestSelectorFragmentArgs::class.java.classLoader)
      val __topSearchHeaderItem : TopSearchHeaderItem?
      if (bundle.containsKey("topSearchHeaderItem")) {
        // The check is on the class, not the bundle's contents, so it decides the same way for
        // every call.
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
          __topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
        } else {
          throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, e.g.
        // putParcelable("topSearchHeaderItem", null).
        if (__topSearchHeaderItem == null) {
          throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
      }
      // maxGuests falls back to its default of 0 when absent.
      val __maxGuests = if (bundle.containsKey("maxGuests")) bundle.getInt("maxGuests") else 0
      return GuestSelectorFragmentArgs(__topSearchHeaderItem, __maxGuests)
    }
  }
}
