/*
 * Two stateless singleton events for payout profile actions, matched by type.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent

sealed class ProfilePayoutAction : ActionEvent {

    object AddCountry : ProfilePayoutAction()

    object Add : ProfilePayoutAction()
}
