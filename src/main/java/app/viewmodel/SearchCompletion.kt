/*
 * Action event carrying the DestinationItem that a search completed with.
 */
package app.viewmodel

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.DestinationItem

data class SearchCompletion(val data: DestinationItem) : ActionEvent
