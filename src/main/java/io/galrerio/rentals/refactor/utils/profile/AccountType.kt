/*
 * Defines the two account types, each carrying a stored integer code.
 */
package io.galrerio.rentals.refactor.utils.profile

import app.calendar.state.ActionEvent

enum class AccountType(val value: Int) : ActionEvent {
    GUEST(1),
    HOST(2),
    ;

    companion object
 }
