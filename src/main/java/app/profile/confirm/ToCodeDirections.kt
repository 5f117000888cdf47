/*
 * Navigation action toward R.id.toCode whose only argument is verifyFlow, written into a fresh
 * Bundle on each read of arguments.
 */
package app.profile.confirm

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable

data class ToCodeDirections(val verifyFlow: ProfileVerifyFlow?) :
    NavDirections {
    override fun toString(): String {
        return "ToCode(verifyFlow=" + verifyFlow + ")"
    }

    override val actionId: Int get() {
        return R.id.toCode
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable wins over Serializable when both apply. A type that is neither throws, while
        // a null verifyFlow is stored as null under its key.
        if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
            bundle.putParcelable("verifyFlow", this.verifyFlow as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
            bundle.putSerializable("verifyFlow", this.verifyFlow as Serializable?)
        } else {
            throw UnsupportedOperationException(ProfileVerifyFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
