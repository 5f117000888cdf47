/*
 * Holds a listing's total score with per-criterion details, both as parcelable adapter entities
 * keyed by listing id and criterion code.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.NameItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoreItem(val listingId: String,
                     val totalScore: Int,
                     val details: List<ScoreDetailsItem>) : AdapterEntity, Parcelable {
    override fun id(): Any = listingId
    /**
     * Concatenation without separators, e.g. "L1" + 80 + details gives "L180" followed by the
     * list's string form.
     */
    override fun content(): Any = listingId + totalScore + details

    @Parcelize
    data class ScoreDetailsItem(val code: String,
                                val completed: Boolean,
                                val name: NameItem) : AdapterEntity, Parcelable {
        override fun id(): Any = code
        /**
         * Uses NameItem's string form; completed is not part of content.
         */
        override fun content(): Any = code + name
    }
}
