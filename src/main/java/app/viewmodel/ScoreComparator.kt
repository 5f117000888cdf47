/*
 * Sorts adapter entities by score, highest first, and ranks a switch item by its first apartment.
 * With o1 scoring 3 and o2 scoring 5, compare returns a positive value, so o1 sorts after o2.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.SwitchResultItem
import java.util.Comparator

class ScoreComparator<T> : Comparator<AdapterEntity> {
    /**
     * An entity of any other type throws ClassCastException.
     */
    private fun itemFor(entity: AdapterEntity): ListingResultItem =
        if (entity is ListingResultItem) entity else (entity as SwitchResultItem).firstApartment()

    // Orders by score, highest first
    override fun compare(o1: AdapterEntity, o2: AdapterEntity) =
        compareValues(itemFor(o2).score, itemFor(o1).score)
}
