/*
 * Three fixed values, NONE, BEFORE_TODAY and AFTER_TODAY, saying which side of today is disabled,
 * if any.
 */
package io.galrerio.rentals.refactor.data.calendar

enum class DisableType{
    NONE,
    BEFORE_TODAY,
    AFTER_TODAY
}
