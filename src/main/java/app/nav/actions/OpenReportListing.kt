package app.nav.actions

import android.os.Bundle
import com.karta.R
import e4.z_2

data class OpenReportListing(
    val listingId: String
) : z_2 {
    override fun a(): Int = R.id.open_report_listing

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A String goes into the Bundle directly, so no type check is needed.
            result.putString("listingId", this.listingId)
            return result
        }

    override fun toString() = "OpenReportListing(listingId=$listingId)"
}
