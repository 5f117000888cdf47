/*
 * Enumerates ten fixed direction values, with no fields or behaviour attached.
 */
package io.galrerio.rentals.refactor.data.host.calendar

enum class Direction {
  START_RESERVATION, RIGHT, MIDDLE, START_END, MIDDLE_END, END_BLOCK, END_START_RESERVATION, END_START_END_RESERVATION, BLOCK, NONE
}
