/*
 * When a StateItem is picked in StatesFragment, it is passed to putSavedValue under the key
 * "STATE" and the controller then navigates up; with no nav controller, neither step runs.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import io.galrerio.rentals.refactor.data.profile.payment.StateItem
import kotlin.jvm.internal.FunctionReference
import app.media2.putSavedValue
import navigation.getNavController

class StateSelectReference(private val receiver: StatesFragment) : Function1<StateItem, Unit> {

    override fun invoke(item: StateItem) {
        val fragment = this.receiver as StatesFragment
        fragment.getNavController()?.let { navController ->
            navController.putSavedValue("STATE", item)
            navController.navigateUp()
        }
    }
}
