package app.apartment.nav

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

class BreakdownPriceSelectClickListener constructor (
    private val fragment: BreakdownPriceFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 0 opens the calendar. Any other value opens guests only if dates already has a
        // value; otherwise nothing happens. A null navController makes both branches do nothing.
        when (action) {
            0 -> {
                fragment.navController?.o(
                    OpenCalendarAction()
                )
            }
            else -> {
                fragment.viewModel.dates.value?.let { topSearchHeaderItem ->
                    fragment.navController?.o(
                        OpenGuestAction(topSearchHeaderItem, null)
                    )
                }
            }
        }
    }
}
