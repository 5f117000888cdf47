/*
 * Action event that names a Firebase event, with optional details packed in a Bundle.
 */
package io.galrerio.rentals.refactor.data.common.action

import android.os.Bundle
import app.calendar.state.ActionEvent

data class FirebaseEvent(val eventName: String, val eventDetails: Bundle? = null) : ActionEvent
