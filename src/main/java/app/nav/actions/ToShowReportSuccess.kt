/*
 * Navigation direction to the to_show_report_success action that carries a header title and an
 * information text. Each read of arguments copies both strings into a new Bundle under their own
 * names. Equality, hashing and toString use both strings.
 */
package app.nav.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

class ToShowReportSuccess(
    val headerTitle: String,
    val informationText: String
) : NavDirections {
    override val actionId: Int = R.id.to_show_report_success
    override val arguments: Bundle
        get () {
            val result = Bundle()
            result.putString("headerTitle", this.headerTitle)
            result.putString("informationText", this.informationText)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so only another ToShowReportSuccess can be equal.
        if (other?.javaClass != javaClass) return false

        other as ToShowReportSuccess

        if (headerTitle != other.headerTitle) return false
        if (informationText != other.informationText) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash of the title is combined with the text's hash by the factor 31, so swapping the two
        // strings usually changes the result.
        var result = headerTitle.hashCode()
        result = 31 * result + informationText.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToShowReportSuccess(headerTitle=$headerTitle, informationText=$informationText)"
    }
}
