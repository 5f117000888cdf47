/*
 * ActionEvent that carries the ProfileAccountData of a sign-up.
 */
package io.galrerio.rentals.refactor.data.profile

import app.calendar.state.ActionEvent

data class SignUpData(
    val profile: ProfileAccountData
) : ActionEvent
