/*
 * Reads the booking-settings fragment's navigation arguments back out of a Bundle: an optional
 * ReviewReason and an instantBook flag. They fall back to null and false when their keys are
 * missing. It uses the same "requestReason" and "instantBook" keys that KeepInstantBookAction2
 * writes.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.host.ReviewReason
import java.io.Serializable
import navargs.NavArgsHelper

public data class PropertyRequestBookingSettingsFragmentArgs(
  public val requestReason: ReviewReason? = null,
  public val instantBook: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PropertyRequestBookingSettingsFragmentArgs {
      var __requestReason : ReviewReason? = null
      if (NavArgsHelper.hasArgument(bundle, "bundle",
          PropertyRequestBookingSettingsFragmentArgs::class.java, "requestReason")) {
        if (Parcelable::class.java.isAssignableFrom(ReviewReason::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewReason::class.java)) {
          // bundle.get returns whatever is stored. A value of another type makes the cast throw
          // ClassCastException, and a stored null stays null.
          __requestReason = bundle.get("requestReason") as ReviewReason?
        } else {
          throw UnsupportedOperationException(ReviewReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      var __instantBook : Boolean = false
      // Without the key, getBoolean is skipped and the default false is kept.
      if (bundle.containsKey("instantBook")) {
        __instantBook = bundle.getBoolean("instantBook")
      }
      val result = PropertyRequestBookingSettingsFragmentArgs(__requestReason, __instantBook)
      return result
    }
  }
}
