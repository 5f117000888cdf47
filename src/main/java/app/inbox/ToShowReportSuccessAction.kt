/*
 * Navigation direction to the report-success destination, passing a header title and an
 * information text as two string arguments. Both fields take part in equality and in the hash, and
 * the string form lists both.
 */
package app.inbox

import android.os.Bundle
import com.karta.R
import androidx.navigation.NavDirections

public class ToShowReportSuccessAction(
    public val headerTitle: String,
    public val informationText: String,
) : NavDirections {
    public override val actionId: Int = R.id.to_show_report_success

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("headerTitle", this.headerTitle)
        result.putString("informationText", this.informationText)
        return result
    }

    public override fun hashCode(): Int {
        var result = headerTitle.hashCode()
        // Combines the two hashes with a multiply-by-31 step, so swapping the two texts usually
        // gives a different hash.
        result = 31 * result + informationText.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToShowReportSuccessAction

        if (headerTitle != other.headerTitle) return false
        if (informationText != other.informationText) return false

        return true
    }

    public override fun toString(): String =
        "ToShowReportSuccess(headerTitle=$headerTitle, informationText=$informationText)"
}
