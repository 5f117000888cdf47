/*
 * Navigation directions to the request-book confirmation destination, carrying a required
 * ReviewReason. The arguments getter writes the reason into a fresh Bundle under "requestReason".
 * It picks putParcelable or putSerializable by checking ReviewReason's class at runtime, and
 * throws if neither interface applies. Equality and hashing depend only on the reason.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.ReviewReason
import java.io.Serializable

public class OpenRequestBookConfirmation(
  public val requestReason: ReviewReason,
) : NavDirections {
  public override val actionId: Int = R.id.open_request_book_confirmation

  public override val arguments: Bundle
    @Suppress("CHECKRESULT")
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ReviewReason::class.java)) {
        result.putParcelable("requestReason", this.requestReason as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReviewReason::class.java)) {
        result.putSerializable("requestReason", this.requestReason as Serializable)
      } else {
        // An enum type is Serializable and so takes the branch above. This throw happens on every
        // read of arguments when neither check holds.
        throw UnsupportedOperationException(ReviewReason::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String = "OpenRequestBookConfirmation(requestReason=$requestReason)"

  public override fun hashCode(): Int = requestReason.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenRequestBookConfirmation) return false
    if (requestReason != other.requestReason) return false
    return true
  }
}
