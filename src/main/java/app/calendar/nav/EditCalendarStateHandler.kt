/*
 * Switches the edit screen between its price and settings modes as the listing state changes. Each
 * mode checks the matching method button and shows or hides the price options and currency. A null
 * or any other state leaves the views untouched.
 */
package app.calendar.nav

import android.view.View
import app.host.calendar.CalendarHostEditViewModel.CalendarListingState
import app.media2.formatFloatOrEmpty
import views.setVisible
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.EditCalendarFragment

class EditCalendarStateHandler(
    private val fragment: EditCalendarFragment
) : (CalendarListingState?) -> Unit {

    override fun invoke(state: CalendarListingState?) {
        when (state) {
            CalendarListingState.CALENDAR -> {
                with(fragment.binding) {
                    editCalendarPriceOptions.visibility = View.VISIBLE
                    editCalendarMethodPriceButton.isChecked = true
                    // The currency sign shows only when the listing's totalUsd formats to
                    // non-blank text.
                    val price = fragment.detailsViewModel.listing.totalUsd
                    val priceIsPresent = !price.formatFloatOrEmpty().isBlank()
                    currency.setVisible(priceIsPresent)
                }
            }
            CalendarListingState.CHANGE_SETTINGS -> {
                with(fragment) {
                    // GONE rather than INVISIBLE, so the hidden options give up their space in the
                    // layout.
                    binding.editCalendarPriceOptions.visibility = View.GONE
                    binding.editCalendarMethodSettingsButton.isChecked = true
                    binding.currency.setVisible(false)
                }
            }
            else -> {}
        }
    }
}
