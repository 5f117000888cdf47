/*
 * Delegate predicate that matches only ExpediaApartmentEntity; the list and the position play no
 * part.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ExpediaApartmentEntity
import kotlin.Function3

object ExpediaApartmentPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ExpediaApartmentEntity
    }

}
