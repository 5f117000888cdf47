/*
 * Email confirmation events as three stateless singletons, matched by type in a `when` over the
 * sealed class.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent

sealed class ProfileConfirmEmailAction : ActionEvent {

    object ConfirmEmail : ProfileConfirmEmailAction()

    object ResendCode : ProfileConfirmEmailAction()

    object ConfirmCode : ProfileConfirmEmailAction()
}
