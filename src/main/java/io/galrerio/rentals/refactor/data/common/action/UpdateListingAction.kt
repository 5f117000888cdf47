/*
 * Creates three shared UpdateListingAction instances; with no state or equality override,
 * comparisons succeed only against the same object.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

class UpdateListingAction : ActionEvent {
    companion object {
        val UPDATE_LISTING_ACTION = UpdateListingAction()
        val UPDATE_LISTING_AND_PREVIEW_ACTION = UpdateListingAction()
        val UPDATE_LISTING_AND_EXIT_ACTION = UpdateListingAction()
    }
}
