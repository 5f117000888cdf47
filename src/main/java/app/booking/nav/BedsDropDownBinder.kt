/*
 * Forwards each received list of beds to the fragment's bedsDropDown through setItems, passing
 * null and true with it.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class BedsDropDownBinder(
    private val fragment: Booking2023Fragment
) : Function1<List<*>, Unit> {
    override fun invoke(bedsList: List<*>) {
        fragment.binding.bedsDropDown.setItems(bedsList, null, true)
    }
}
