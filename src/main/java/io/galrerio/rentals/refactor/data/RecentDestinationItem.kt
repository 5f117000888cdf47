/*
 * A previously searched region with stay dates, guest count and ages, shown as an adapter entry.
 * Its dates are handed out only while check-in is not in the past.
 */
package io.galrerio.rentals.refactor.data


import java.util.Date

import app.calendar.util.startOfToday

data class RecentDestinationItem(
    val regionItem: RegionItem,
    val checkIn: Date?,
    val checkOut: Date?,
    val guests: Int,
    val ages: List<Int>
) : AdapterEntity {

    override fun id(): Any {
        // Identity is the region's location, so entries for the same location count as the same
        // item.
        return regionItem.location
    }

    override fun content(): Any {
        return regionItem.fullName + regionItem.name
    }

    fun getCheckInDate(): Date? {
        return if (periodAvailable()) checkIn else null
    }

    fun getCheckOutDate(): Date? {
        return if (periodAvailable()) checkOut else null
    }

    fun periodAvailable(): Boolean {
        // True when checkIn is null or not before today's start; a check-in from yesterday gives
        // false, and both getters then return null.
        return checkIn?.before(startOfToday()) != true
    }

    fun periodSelected(): Boolean {
        // Requires both dates but ignores whether they are already past.
        return if (checkIn != null && checkOut != null) true else false
    }
}
