/*
 * Navigation directions to the report-success destination, carrying a header title and an
 * information text. Each string is put into a fresh bundle under its own name on every read of
 * arguments.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

class ToShowReportSuccessAction(
    val headerTitle: String,
    val informationText: String
) : NavDirections {

    override val actionId: Int = R.id.to_show_report_success

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("headerTitle", this.headerTitle)
        result.putString("informationText", this.informationText)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two actions are equal only when both the title and the text are equal.
        if (other !is ToShowReportSuccessAction) return false
        if (headerTitle != other.headerTitle) return false
        if (informationText != other.informationText) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: title "a" (hash 97) and text "b" (hash 98) give 31 * 97 + 98 = 3105.
        var result = headerTitle.hashCode()
        result = 31 * result + informationText.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToShowReportSuccess(headerTitle=$headerTitle, informationText=$informationText)"
    }
}
