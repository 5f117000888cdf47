/*
 * Logout event; as a plain class, its two shared instances can be told apart only by identity.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent

class LogoutAction : ActionEvent {
    companion object {
        val LOGOUT_ACTION = LogoutAction()

        val LOGOUT_401_ACTION = LogoutAction()
    }
}
