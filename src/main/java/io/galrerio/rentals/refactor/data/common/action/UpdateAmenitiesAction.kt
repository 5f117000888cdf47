/*
 * Creates three shared UpdateAmenitiesAction instances as distinct ActionEvent values; each
 * comparison matches only the same instance, because equality is by reference.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

class UpdateAmenitiesAction : ActionEvent {
    companion object {
        val UPDATE_AMENITIES_ACTION = UpdateAmenitiesAction()
        val UPDATE_AMENITIES_AND_PREVIEW_ACTION = UpdateAmenitiesAction()
        val UPDATE_AMENITIES_AND_EXIT_ACTION = UpdateAmenitiesAction()
    }
}
