/*
 * Carries check-in and check-out dates, an adult count and the ages of each child for a saved
 * search.
 */
package io.galrerio.rentals.refactor.data.search

import app.calendar.util.dateAfterDays
import java.util.Date

data class FilterSavingData(
    val checkIn: Date?,
    val checkOut: Date?,
    val adults: Int,
    val childAges: List<Int>
) {
    companion object {
        /**
         * Default used when nothing is saved: dates from dateAfterDays(7) and dateAfterDays(8),
         * two adults and no children.
         */
        fun filterSavingDataEmpty() = FilterSavingData(
            dateAfterDays(7),
            dateAfterDays(8),
            2,
            emptyList()
        )
    }
}
