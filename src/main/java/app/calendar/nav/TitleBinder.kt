/*
 * Puts the listing header's name into the fragment's title view and makes it visible. Null header
 * data leaves the title untouched.
 */
package app.calendar.nav

import android.view.View
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

class TitleBinder(private val fragment: HostCalendarFragment) : (ApartmentDetailsHeaderItem?) -> Unit {
    override fun invoke(data: ApartmentDetailsHeaderItem?) {
        data?.let {

            fragment.textTitle.apply {

                text = it.name
                visibility = View.VISIBLE

            }

        }

    }
}
