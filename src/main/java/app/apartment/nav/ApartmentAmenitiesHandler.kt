/*
 * Passes list updates from a PagerState stream to the amenities fragment's adapter; null and every
 * other PagerState variant are ignored.
 */
package app.apartment.nav

import app.calendar.state.PagerState
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentAmenitiesFragment

class ApartmentAmenitiesHandler(private val fragment: ApartmentAmenitiesFragment) : (PagerState?) -> Unit {
    override fun invoke(p1: PagerState?) {
        if (p1 is PagerState.DataList)
        {
            fragment.adapter.setItems(p1.items)
        }
    }
}
