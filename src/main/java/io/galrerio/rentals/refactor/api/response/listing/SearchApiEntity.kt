/*
 * Adapts a search's raw date strings and guest group to the container interface, parsing each date
 * whenever it is read and taking adults and child ages from the group.
 */
package io.galrerio.rentals.refactor.api.response.listing

import app.calendar.util.parseDateIso
import io.galrerio.rentals.refactor.api.response.entity.PaxApiEntity
import io.galrerio.rentals.refactor.api.response.entity.SearchApiContainer
import java.util.Date

data class SearchApiEntity(
    @get:JvmName("getArrivalText") val arrival: String,
    @get:JvmName("getDepartureText") val departure: String,
    val pax_group: PaxApiEntity

) : SearchApiContainer {
    override val adults: Int
        get() = pax_group.adults

    // The raw date strings share their names with the parsed dates of the container
    override fun getArrival(): Date = arrival.parseDateIso()!!

    /**
     * A null child age list reads as empty, so both members give zero.
     */
    override val children: List<Int>
        get() = pax_group.child_ages.orEmpty()

    override val childrenCount: Int
        get() = pax_group.child_ages?.size ?: 0

    /**
     * The date is parsed again on each call, and a null parse result throws.
     */
    override fun getDeparture(): Date = departure.parseDateIso()!!
}
