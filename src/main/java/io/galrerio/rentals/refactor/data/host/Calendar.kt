/*
 * Calendar holds a host's booking calendar settings and serves as an adapter entity through id()
 * and content(). The no-argument copy() duplicates the nested setting objects before building the
 * new instance.
 */
package io.galrerio.rentals.refactor.data.host

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.properties.settings.IPropertyBookingSettings

data class Calendar(
    var howLate: HostCalendarHowLateData,
    var howFar: HostCalendarHowFarData,
    var checkInFrom: HostCalendarTimeData,
    var checkInTo: HostCalendarTimeData,
    var checkOutFrom: HostCalendarTimeData,
    var checkOutTo: HostCalendarTimeData,
    var max_nights_limit: Int,
    var min_nights: Int,
    var booking_starts: String,
): AdapterEntity, IPropertyBookingSettings {

    /**
     * Builds fresh HostCalendarTimeData objects from each hh and takes howLate and howFar through
     * their own copy(), then hands these to the generated copy, so the new Calendar is not given
     * this instance's four time objects.
     */
    fun copy():Calendar{
        val checkInFrom = HostCalendarTimeData(checkInFrom.hh)
        val checkInTo = HostCalendarTimeData(checkInTo.hh)
        val checkOutFrom = HostCalendarTimeData(checkOutFrom.hh)
        val checkOutTo = HostCalendarTimeData(checkOutTo.hh)
        return copy(
            howLate = howLate.copy(),
            howFar = howFar.copy(),
            checkInFrom = checkInFrom,
            checkInTo = checkInTo,
            checkOutFrom = checkOutFrom,
            checkOutTo = checkOutTo,
            max_nights_limit = max_nights_limit,
            min_nights = min_nights,
            booking_starts = booking_starts
        )
    }

    /**
     * Every Calendar returns the same id, the class name.
     */
    override fun id() = Calendar::class.java.name

    /**
     * Joins the setting values with +, leaving booking_starts out, so a booking_starts change
     * alone leaves content() unchanged.
     */
    override fun content() =
        (howLate.value + howFar.value +
                checkInFrom.hh + checkInTo.hh +
                checkOutFrom.hh + checkOutTo.hh +
                max_nights_limit + min_nights)
}
