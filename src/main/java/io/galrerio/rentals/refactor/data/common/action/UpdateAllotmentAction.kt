/*
 * Creates two shared ActionEvent instances of one class; since the class does not override
 * equality, they can only be told apart by reference.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

class UpdateAllotmentAction : ActionEvent {
    companion object {
        val UPDATE_ALLOTMENT_ACTION = UpdateAllotmentAction()
        val UPDATE_ALLOTMENT_AND_EXIT_ACTION = UpdateAllotmentAction()
    }
}
