/*
 * Action event that names an AppMetrica event, with optional details keyed by string.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

data class AppMetricaEvent(val eventName: String, val eventDetails: Map<String, Any>? = null) : ActionEvent
