/*
 * A ListState variant with no data, told apart only by its type.
 */
package io.galrerio.rentals.refactor.data

import app.calendar.state.ListState

class Success : ListState
