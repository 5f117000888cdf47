/*
 * Action event carrying the user id to set for Firebase.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

data class FirebaseSetUserId(val userId: String) : ActionEvent
