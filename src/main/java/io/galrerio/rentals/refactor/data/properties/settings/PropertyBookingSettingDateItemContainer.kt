/*
 * State behind the booking date settings: the welcome text, the night limits, the how-far and
 * how-late choices, and the check-in and check-out hours.
 */
package io.galrerio.rentals.refactor.data.properties.settings

import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

interface PropertyBookingSettingDateItemContainer {
    /**
     * Only welcome is writable as a property. The night limits are read as strings and changed
     * through the Boolean-returning setters.
     */
    var welcome: String
    val nightMin: String
    val nightMax: String

    fun setBookingHowFar(howFar: HostCalendarHowFarData)
    fun setBookingHowLate(howLate: HostCalendarHowLateData)

    fun setCheckInFrom(from: Int)
    fun setCheckInTo(to: Int)

    fun setCheckOutFrom(from: Int)
    fun setCheckOutTo(to: Int)

    fun setNightMin(night: String): Boolean
    fun setNightMax(night: String): Boolean
}
