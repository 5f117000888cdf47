/*
 * Holds the width, view id and optional binder for a week start/end cell, with equality by those
 * three values.
 */
package app.calendar.binders

import androidx.annotation.IdRes

internal class WeekStartEndConfig(
    val width: Int,
    @IdRes val weekStartEndRes: Int,
    val viewBinder: DayCellBinder?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeekStartEndConfig) return false

        if (width != other.width) return false
        if (weekStartEndRes != other.weekStartEndRes) return false
        if (viewBinder != other.viewBinder) return false

        return true
    }

    /**
     * Fields are folded with 31, and a null binder adds 0; width 100, id 5 and no binder give 31 *
     * (31 * 100 + 5) = 96255.
     */
    override fun hashCode(): Int {
        var result = width
        result = 31 * result + weekStartEndRes
        result = 31 * result + (viewBinder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WeekStartEndConfig(width=$width, weekStartEndRes=$weekStartEndRes, viewBinder=$viewBinder)"
    }


}
