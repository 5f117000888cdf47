/*
 * Two fixed values, START and END, naming which end of a selected range is meant.
 */
package io.galrerio.rentals.refactor.data.calendar

enum class SelectionType {
    START,
    END
}
