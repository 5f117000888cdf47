/*
 * Navigation directions to the report-host destination, carrying one profile id string. The id is
 * put into a new bundle under the key profileId on each read.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

class ToReportHostAction(
    val profileId: String
) : NavDirections {

    override val actionId: Int = R.id.to_report_host

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("profileId", this.profileId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToReportHostAction) return false
        if (profileId != other.profileId) return false
        return true
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just the id's hash, so two actions with equal ids are
        // equal and hash alike.
        var result = profileId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToReportHost(profileId=$profileId)"
    }
}
