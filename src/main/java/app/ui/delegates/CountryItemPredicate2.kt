/*
 * Delegate predicate that is true only for CountryItem, whatever the list or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.CountryItem
import kotlin.Function3

object CountryItemPredicate2 : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(obj: Any, list: List<Any>, position: Int): Boolean {
        return obj is CountryItem
    }

}
