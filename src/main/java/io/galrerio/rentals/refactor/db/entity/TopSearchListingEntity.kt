package io.galrerio.rentals.refactor.db.entity

/**
 * A row of TOP_SEARCH_LISTINGS: a listing shown for a top search, with the search's bounding box
 * (n, w, s, e) and the map position it was shown at. id is given by SQLite when null.
 */
data class TopSearchListingEntity(
    val id: Long?,
    val n: Double,
    val w: Double,
    val s: Double,
    val e: Double,
    val title: String,
    val photo: String?,
    val lat: Double,
    val lon: Double,
    val zoom: Int,
    val price: Double
)
