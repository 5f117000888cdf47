/*
 * Delegate type check that is true only for PayoutsData items, whatever the payloads or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

object PayoutsDataPredicate : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(item: Any?, payloads: List<Any?>, index: Int): Boolean {
        return item is PayoutsData
    }
}
