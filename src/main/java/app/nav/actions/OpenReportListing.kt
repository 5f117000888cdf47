/*
 * Describes navigation through open_report_listing. It hands the destination the listing id as a
 * String under the key listingId, in a Bundle built anew on each read.
 */
package app.nav.actions

import android.os.Bundle
import com.karta.R
import androidx.navigation.NavDirections

data class OpenReportListing(
    val listingId: String
) : NavDirections {
    override val actionId: Int = R.id.open_report_listing

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("listingId", this.listingId)
            return result
        }

    override fun toString() = "OpenReportListing(listingId=$listingId)"
}
