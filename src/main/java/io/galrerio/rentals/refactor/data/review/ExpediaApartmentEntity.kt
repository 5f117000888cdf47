/*
 * Parcelable adapter entity wrapping one rating, with the fixed class name as its id.
 */
package io.galrerio.rentals.refactor.data.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import io.galrerio.rentals.refactor.data.AdapterEntity

@Parcelize
data class ExpediaApartmentEntity(val rating: RatingApartmentEntity) : AdapterEntity, Parcelable {
    override fun id(): Any {
        return ExpediaApartmentEntity::class.java.name
    }

    override fun content(): Any {
        // Uses the data-class toString, so unlike the rating's own content() it also covers
        // listingId and hostId.
        return rating.toString()
    }
}
