/*
 * Opens a picker from the breakdown price screen. Action 0 navigates to the listing calendar with
 * the current header, the apartment's listing id and a fixed tag. Any other action navigates to
 * OpenGuestAction with the header and null. Nothing navigates while navController is null.
 */
package app.apartment.nav

import android.view.View
import app.inbox.ActionBreakdownPriceToCalendar
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

class BreakdownPriceSelectClickListener constructor (
    private val fragment: BreakdownPriceFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The listing calendar answers under the key the details screen observes.
                fragment.navController?.navigate(
                    ActionBreakdownPriceToCalendar(
                        fragment.requireHeaderItem(),
                        fragment.args.apartment.apartmentHeader.listingId,
                        "search top filter breakdown"
                    )
                )
            }
            else -> {
                // requireHeaderItem is evaluated before the null-safe navigate call, so it runs
                // even when navController is null and no navigation follows.
                fragment.requireHeaderItem().let { topSearchHeaderItem ->
                    fragment.navController?.navigate(
                        OpenGuestAction(topSearchHeaderItem, null)
                    )
                }
            }
        }
    }
}
