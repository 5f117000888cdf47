/*
 * Passes a chosen drop-down entry into the booking screen's views. A null selection changes
 * nothing.
 */
package app.booking.nav

import views.setVisible
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class DropDownSelectHandler2(private val fragment: Booking2023Fragment) :
    (DropDownString?) -> Unit {
    override fun invoke(item: DropDownString?) {
        if (item != null) {
            with(fragment.binding) {
                bedsDropDown.setSelectedItem(item)
                // Only the entry whose id is exactly "ADD_CARD" shows the add-payment view. Any
                // other entry hides it.
                paymentAddView.setVisible(item.id == "ADD_CARD")
                profileCountryLayout.setVisible(false)
            }
        }
    }
}
