/*
 * Navigation directions for the keep-instant-book action, carrying an optional ReviewReason and an
 * instantBook flag that is always true. The arguments bundle is rebuilt on each read. equals and
 * hashCode compare both fields, so two instances with equal reasons count as the same request.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.ReviewReason
import java.io.Serializable

public class KeepInstantBookAction2(
  public val requestReason: ReviewReason?,
) : NavDirections {
  public val instantBook: Boolean = true

  public override val actionId: Int
    get() = R.id.keep_instant_book_action

  public override val arguments: Bundle
    @Suppress("CHECKRESULT")
    get() {
      val result = Bundle()
      result.putBoolean("instantBook", this.instantBook)
      // If ReviewReason is neither Parcelable nor Serializable, the reason is left out of the
      // bundle without an error. A null reason is stored as null under the key.
      if (Parcelable::class.java.isAssignableFrom(ReviewReason::class.java)) {
        result.putParcelable("requestReason", this.requestReason as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ReviewReason::class.java)) {
        result.putSerializable("requestReason", this.requestReason as Serializable?)
      }
      return result
    }

  public override fun toString(): String = "KeepInstantBookAction(instantBook=$instantBook, requestReason=$requestReason)"

  public override fun hashCode(): Int {
    var result = if (instantBook) 1 else 0
    // Example: instantBook true and a null reason give 1 * 31 + 0 = 31.
    result = result * 31 + (requestReason?.hashCode() ?: 0)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KeepInstantBookAction2) return false
    if (instantBook != other.instantBook) return false
    if (requestReason != other.requestReason) return false
    return true
  }
}
