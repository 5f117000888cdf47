/*
 * Navigation direction to the report-host destination, carrying profileId under the "profileId"
 * key. A new Bundle is built on each read of arguments, and equality and hash follow profileId
 * alone.
 */
package app.inbox

import android.os.Bundle
import com.karta.R
import androidx.navigation.NavDirections

public class ToReportHostAction(
    public val profileId: String,
) : NavDirections {
    public override val actionId: Int = R.id.to_report_host

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("profileId", this.profileId)
        return result
    }

    public override fun hashCode(): Int = profileId.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToReportHostAction

        if (profileId != other.profileId) return false

        return true
    }

    public override fun toString(): String = "ToReportHost(profileId=$profileId)"
}
