/*
 * Parcelable rating summary for a listing and host, usable as an adapter entity with a fixed
 * class-name id.
 */
package io.galrerio.rentals.refactor.data.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import io.galrerio.rentals.refactor.data.AdapterEntity

@Parcelize
data class RatingApartmentEntity(
    val listingId: String,
    val hostId: String,
    val rating: Float,
    val totalCount: Int,
    val scoreEntity: ScoreEntity?
) : AdapterEntity, Parcelable {
    override fun id(): Any {
        return RatingApartmentEntity::class.java.name
    }

    override fun content(): Any {
        // Leaves out listingId and hostId; rating 4.5, count 12 and a null score give "4.512null".
        return "$rating$totalCount$scoreEntity"
    }

    companion object {
        /**
         * Shared instance with zero rating and count and no score.
         */
        val EMPTY = RatingApartmentEntity("", "", 0f, 0, null)
    }
}
