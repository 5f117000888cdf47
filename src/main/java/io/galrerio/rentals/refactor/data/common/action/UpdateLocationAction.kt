/*
 * Offers five shared UpdateLocationAction instances, compared by reference, plus one event class
 * that carries a HostListingData.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.host.HostListingData

class UpdateLocationAction : ActionEvent {
    companion object {
        val UPDATE_LOCATION_AND_EXIT_ACTION = UpdateLocationAction()
        val UPDATE_LOCATION_AND_OPEN_COUNTRY = UpdateLocationAction()
        val UPDATE_LOCATION_AND_OPEN_MAP = UpdateLocationAction()
        val UPDATE_LOCATION_AND_OPEN_AMENITIES = UpdateLocationAction()
        val UPDATE_LOCATION_AND_OPEN_ADDRESS = UpdateLocationAction()
        /**
         * This class implements ActionEvent directly and is not a subtype of UpdateLocationAction,
         * so an is-check for UpdateLocationAction does not match it; each use is a new instance,
         * matched by type.
         */
        class UPDATE_LOCATION_WITH_DATA(val hostListingData: HostListingData) : ActionEvent
    }
}
