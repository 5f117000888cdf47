/*
 * Two stateless singleton events for payment profile actions, matched by type.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent

sealed class ProfilePaymentAction : ActionEvent {

    object AddCountry : ProfilePaymentAction()

    object Add : ProfilePaymentAction()
}
