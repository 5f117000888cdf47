/*
 * Holds a week day code with its display name. Equality checks both fields, while the hash uses
 * only the code.
 */
package io.galrerio.rentals.refactor.data.common

data class WeekDayItem(val code: Int, val name: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeekDayItem

        if (code != other.code) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return code
    }
}
