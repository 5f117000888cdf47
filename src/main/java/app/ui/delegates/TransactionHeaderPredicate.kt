/*
 * Matches only TransactionHeaderData items; the surrounding list and the position play no part in
 * the decision.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.transaction.TransactionHeaderData
import kotlin.Function3

/**
 * Predicate (recycler)
 */
object TransactionHeaderPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is TransactionHeaderData
    }

}
