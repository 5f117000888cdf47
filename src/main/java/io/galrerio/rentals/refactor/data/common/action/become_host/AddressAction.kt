/*
 * Wraps a host listing as an action event and keeps one shared SingleAction instance beside it.
 */
package io.galrerio.rentals.refactor.data.common.action.become_host

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.common.action.SingleAction
import io.galrerio.rentals.refactor.data.host.HostListingData

class AddressAction(val listing: HostListingData): ActionEvent {
    companion object {
        /**
         * Created once with the companion and shared by every caller; it is a SingleAction, not an
         * AddressAction.
         */
        val SAVE_AND_OPEN_FULL_ADDRESS_ACTION = SingleAction()
    }
}
