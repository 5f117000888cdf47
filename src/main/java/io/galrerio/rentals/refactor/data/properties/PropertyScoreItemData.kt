/*
 * Score item made of a code and a description, usable both as an adapter entry and as an action
 * event. Its nameScreen maps the code to one of the SCREEN constants by checking fixed tag lists
 * in turn, and falls back to SCREEN_NONE when no list matches.
 */
package io.galrerio.rentals.refactor.data.properties

import io.galrerio.rentals.refactor.data.AdapterEntity
import app.calendar.state.ActionEvent

class PropertyScoreItemData(val code: String, val description: String) : AdapterEntity, ActionEvent {

    /**
     * The identity is the code alone, so two items with the same code but different descriptions
     * share an id.
     */
    override fun id(): Any = code

    /**
     * Joins code and description with no separator; code "price" with description "low" gives
     * "pricelow".
     */
    override fun content(): Any = "$code$description"

    companion object {
        const val SCREEN_NONE = "screen null"
        const val SCREEN_BEDS = "screen beds"
        const val SCREEN_PRICE = "screen price"
        const val SCREEN_BOOKING = "screen booking"
        const val SCREEN_LOCATION = "screen location"
        const val SCREEN_GALLERY = "screen gallery"
        const val SCREEN_AMENITIES = "screen amenities"
        const val SCREEN_TITLE_DESCRIPTION = "screen title description"
        /**
         * No tag appears in two lists, so the check order in nameScreen does not change the
         * result. Matching is exact and case-sensitive.
         */
        private val TAG_SCREEN_BOOKING = listOf("near_date", "far_date", "welcome", "checkin", "checkout")
        private val TAG_SCREEN_TITLE_DESCRIPTION = listOf("title", "description", "bathrooms")
        private val TAG_SCREEN_GALLERY = listOf("photos")
        private val TAG_SCREEN_LOCATION = listOf("neighborhood", "address")
        private val TAG_SCREEN_PRICE = listOf("price")
        private val TAG_SCREEN_BEDS = listOf("sleeping")
        private val TAG_SCREEN_AMENITIES = listOf("amenities", "facility")
    }

    /**
     * For example, "bathrooms" is found in the title/description list and yields
     * SCREEN_TITLE_DESCRIPTION, while a code in none of the lists yields SCREEN_NONE.
     */
    val nameScreen: String
        get() =
            if (TAG_SCREEN_BOOKING.contains(code)) SCREEN_BOOKING
            else if (TAG_SCREEN_TITLE_DESCRIPTION.contains(code)) SCREEN_TITLE_DESCRIPTION
            else if (TAG_SCREEN_GALLERY.contains(code)) SCREEN_GALLERY
            else if (TAG_SCREEN_LOCATION.contains(code)) SCREEN_LOCATION
            else if (TAG_SCREEN_PRICE.contains(code)) SCREEN_PRICE
            else if (TAG_SCREEN_AMENITIES.contains(code)) SCREEN_AMENITIES
            else if (TAG_SCREEN_BEDS.contains(code)) SCREEN_BEDS
            else SCREEN_NONE
}
