/*
 * Navigation directions for request_reason_confirm_action, which put a non-null review reason and
 * the instantBook flag into the argument bundle.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.ReviewReason
import java.io.Serializable

data class RequestReasonConfirmAction(
    val requestReason: ReviewReason,
    val instantBook: Boolean
) : NavDirections {
    override val actionId: Int = R.id.request_reason_confirm_action

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Picks the bundle method from ReviewReason's runtime type; unlike
            // KeepInstantBookAction, it throws when the type is neither Parcelable nor
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(ReviewReason::class.java)) {
                bundle.putParcelable("requestReason", this.requestReason as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReviewReason::class.java)) {
                bundle.putSerializable("requestReason", this.requestReason as Serializable)
            } else {
                throw UnsupportedOperationException(ReviewReason::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("instantBook", this.instantBook)
            return bundle
        }
}
