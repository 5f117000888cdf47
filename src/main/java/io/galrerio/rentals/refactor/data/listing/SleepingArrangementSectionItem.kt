/*
 * Models a listing's sleeping-arrangement section as an adapter entity: sub-sections form its
 * content, and the alternative allotments supply a bed icon by position.
 */
package io.galrerio.rentals.refactor.data.listing

import android.content.Context
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.search.BedItem

data class SleepingArrangementSectionItem(val items: List<SleepingArrangementSubSectionItem>, val alternativeItems: List<SleepingAlternativesAllotment>) : AdapterEntity {

    // Icon of the first bed in the alternative at the given position, single bed by default
    fun getSleepingArrangementIcon(context: Context, position: Int): Int {
        // Positions at or past the end of the alternatives fall back to the single-bed icon
        // instead of indexing out of range.
        if (position >= alternativeItems.size) {
            return R.drawable.ic_beds_single
        }
        // Walks from the alternative to its first sub-section and then to that sub-section's first
        // entry; empty lists or a non-BedItem entry give null, so an alternative with no
        // sub-sections gets the single-bed icon.
        return alternativeItems[position].items.firstOrNull()?.items?.firstOrNull()?.let {
                    if (it is BedItem) {
                        it.getIcon(context)
                    } else {
                        null
                    }
                } ?: R.drawable.ic_beds_single
    }

    override fun content(): List<AdapterEntity> {
        return items
    }

    override fun id(): Any {
        // Every instance reports this same class-name id, so only their content tells them apart.
        return SleepingArrangementSectionItem::class.java.name
    }

    val sectionItems
    get() =
        items
    /**
     * Holds a string resource id, not resolved text.
     */
    val sectionTitle
    get() =
        R.string.detail_sleeping_arrangement
}
