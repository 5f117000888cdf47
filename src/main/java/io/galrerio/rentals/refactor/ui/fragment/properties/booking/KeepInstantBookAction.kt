/*
 * Navigation directions for keep_instant_book_action, which put an instantBook flag and an
 * optional review reason into the argument bundle.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.ReviewReason
import java.io.Serializable

data class KeepInstantBookAction private constructor(
    val instantBook: Boolean,
    val requestReason: ReviewReason?,
) : NavDirections {

    /**
     * Outside code supplies only the reason, and this constructor fixes instantBook to true.
     */
    constructor(requestReason: ReviewReason?) : this(true, requestReason)

    override val actionId: Int
        get() = R.id.keep_instant_book_action

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("instantBook", this.instantBook)
            // Picks the bundle method from ReviewReason's runtime type; if the type is neither
            // Parcelable nor Serializable, the reason is left out of the bundle without any error.
            if (Parcelable::class.java.isAssignableFrom(ReviewReason::class.java)) {
                bundle.putParcelable("requestReason", this.requestReason as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReviewReason::class.java)) {
                bundle.putSerializable("requestReason", this.requestReason as Serializable?)
            }
            return bundle
        }
}
