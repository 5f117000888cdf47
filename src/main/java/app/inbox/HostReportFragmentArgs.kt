/*
 * Reads the profileId argument for the host report screen from a Bundle and holds it as a non-null
 * string, with value equality on that one field.
 */
package app.inbox

import android.os.Bundle
import androidx.navigation.NavArgs

class HostReportFragmentArgs(
    val profileId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostReportFragmentArgs {
            // The class loader is set before any read so the Bundle can unpack its contents with
            // this app's classes.
            bundle.classLoader = HostReportFragmentArgs::class.java.classLoader
            val profileId : String?
            if (bundle.containsKey("profileId")) {
                profileId = bundle.getString("profileId")
                if (profileId == null) {
                    throw IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
            }
            return HostReportFragmentArgs(profileId)
        }
    }

    override fun toString(): String {
        return "HostReportFragmentArgs(profileId=$profileId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HostReportFragmentArgs

        if (profileId != other.profileId) return false

        return true
    }

    override fun hashCode(): Int {
        return profileId.hashCode()
    }
}
