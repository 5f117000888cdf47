/*
 * Immutable ListState value carrying a seconds count and an enabled flag.
 */
package io.galrerio.rentals.refactor.data.profile

import app.calendar.state.ListState

data class ProfileResetPassConfirmTimer(
        val seconds: Int,
        val isEnabled: Boolean
) : ListState
