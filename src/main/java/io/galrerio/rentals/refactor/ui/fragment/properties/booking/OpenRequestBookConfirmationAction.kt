/*
 * Data-class form of the same confirmation directions. It targets the same action id and builds
 * the same "requestReason" bundle, while equals, hashCode and copy come from the data class.
 * toString is overridden to print the name OpenRequestBookConfirmation, so log output reads the
 * same for both classes.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.ReviewReason
import java.io.Serializable

public data class OpenRequestBookConfirmationAction(
  val requestReason: ReviewReason,
) : NavDirections {
  public override val actionId: Int = R.id.open_request_book_confirmation

  public override val arguments: Bundle
    @Suppress("CHECKRESULT")
    get() {
      val result = Bundle()
      // The class check runs on every read of arguments, and a new Bundle is returned each time.
      if (Parcelable::class.java.isAssignableFrom(ReviewReason::class.java)) {
        result.putParcelable("requestReason", this.requestReason as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReviewReason::class.java)) {
        result.putSerializable("requestReason", this.requestReason as Serializable)
      } else {
        throw UnsupportedOperationException(ReviewReason::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String = "OpenRequestBookConfirmation(requestReason=$requestReason)"
}
