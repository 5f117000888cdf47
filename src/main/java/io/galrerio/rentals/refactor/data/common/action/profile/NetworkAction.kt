/*
 * Network event that exposes one shared instance for the no-network case.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent

class NetworkAction : ActionEvent {
    companion object {
        val NO_NETWORK_ACTION = NetworkAction()
    }
}
