/*
 * Declares an empty ActionEvent subtype with no data; being a plain class, its instances compare
 * by identity.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent

class SuccessNewPassAction : ActionEvent
