/*
 * Navigation directions that carry one VerifyType to the verify-upload action, placed in a Bundle
 * under the key "verify_type".
 */
package app.verification

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType
import java.io.Serializable

data class ActionVerifyUpload(
    val verifyType: VerifyType
) : NavDirections {
    override val actionId: Int = R.id.action_verify_upload

    /**
     * A getter, so each read builds a new Bundle. Parcelable is checked first, then Serializable,
     * and an enum passes the Serializable check because every Java enum is Serializable.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(VerifyType::class.java)) {
            putParcelable(
                "verify_type",
                verifyType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(VerifyType::class.java)) {
            putSerializable(
                "verify_type",
                verifyType as Serializable
            )
        } else {
            // Reached only when VerifyType implements neither interface, so reading arguments
            // throws instead of returning a Bundle.
            throw UnsupportedOperationException(
                VerifyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
