/*
 * Holds a start and end value and renders them as a localized from–to string through a string
 * resource.
 */
package io.galrerio.rentals.refactor.data.listing

import android.content.Context
import android.os.Parcelable

import app.calendar.util.formatHourOffset

import com.karta.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class PeriodItem(val start: Int, val end: Int) : Parcelable {
    fun getFromToPeriod(context: Context): String {
        // Both ends use the same separator and flags, so they share one style.
        val startString = formatHourOffset(".", start, true, isAmPmUse = true)
        val endString = formatHourOffset(".", end, true, isAmPmUse = true)
        // The resource gets the start text first, then the end text.
        return context.getString(R.string.detail_rules_check_from_to, startString, endString)
    }
}
