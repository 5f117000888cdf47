/*
 * Holds one choice of how late something may be set, pairing a string resource with a day count;
 * three shared presets are provided.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcelable
import androidx.annotation.Keep
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class HostCalendarHowLateData(
    var text: Int,
    var value: Int,
    var isSelected: Boolean = false
) : AdapterEntity , Parcelable {
    companion object {
        val ANY_TIME = HostCalendarHowLateData(
            R.string.host_booking_late_type1,
            0
        )

        val ONE_DAY = HostCalendarHowLateData(
            R.string.host_booking_late_type2,
            1
        )

        val TWO_DAY = HostCalendarHowLateData(
            R.string.host_booking_late_type3,
            2
        )
    }

    override fun content(): String {
        // Joins all three fields into one string, so flipping isSelected alone changes the
        // content.
        return "" + text + value + isSelected
    }

    override fun id(): Int {
        // Identity is the string resource, so entries sharing one resource count as the same item.
        return text
    }
}
