/*
 * Action event with no data, so its instances compare by reference only.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

class SingleAction : ActionEvent
