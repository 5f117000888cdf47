/*
 * Turns each emitted count of further amenities into the text of the fragment's amenitiesOther
 * label.
 */
package app.listeners

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

/**
 * Shows the count of other amenities.
 */
class FilterAmenitiesLabel(val fragment: FilterFragment2023) : Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        // The count goes into the string resource as text, not as a number.
        fragment.binding.amenitiesOther.text = fragment.getString(R.string.filter_amenities_other, count.toString())
    }
}
