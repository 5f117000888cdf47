/*
 * Builds the request-to-book NavDirections. The four companion factories differ only in the action
 * id they give the private Action. Action packs instantBook and requestReason into a new Bundle
 * each time its arguments are read. The private constructor keeps the companion as the only entry
 * point.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.ReviewReason
import java.io.Serializable

/** The request-to-book actions of main_nav_graph; each carries instantBook and requestReason. */
class ProfileFragmentDirections private constructor() {
    /**
     * Action is a data class, so two Actions with the same id, flag and reason compare equal.
     */
    private data class Action(
        override val actionId: Int,
        val instantBook: Boolean,
        val requestReason: ReviewReason
    ) : NavDirections {
        /**
         * This is a getter, so each read builds a fresh Bundle from the current fields.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("instantBook", instantBook)
                // Parcelable is checked first, so a reason that is both Parcelable and
                // Serializable is stored as Parcelable. An enum falls into the Serializable
                // branch. Any other type throws here, when arguments is read, not when the action
                // is created.
                when (requestReason) {
                    is Parcelable -> putParcelable("requestReason", requestReason)
                    is Serializable -> putSerializable("requestReason", requestReason)
                    else -> throw UnsupportedOperationException(ReviewReason::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object {
        fun toRequestBookingConfirmAction(instantBook: Boolean, requestReason: ReviewReason): NavDirections =
            Action(R.id.to_request_booking_confirm_action, instantBook, requestReason)

        fun toRequestBookingOwnReasonAction(instantBook: Boolean, requestReason: ReviewReason): NavDirections =
            Action(R.id.to_request_booking_own_reason_action, instantBook, requestReason)

        fun toManualReveiewAction(instantBook: Boolean, requestReason: ReviewReason): NavDirections =
            Action(R.id.to_manual_reveiew_action, instantBook, requestReason)

        fun toInstantBookAction(instantBook: Boolean, requestReason: ReviewReason): NavDirections =
            Action(R.id.to_instant_book_action, instantBook, requestReason)
    }
}
