/*
 * Contract exposing guest counts, a children list and arrival and departure dates for a search.
 */
package io.galrerio.rentals.refactor.api.response.entity

import java.util.Date

interface SearchApiContainer {
    val adults: Int
    fun getArrival(): Date
    val children: List<Int>
    val childrenCount: Int
    fun getDeparture(): Date
}
