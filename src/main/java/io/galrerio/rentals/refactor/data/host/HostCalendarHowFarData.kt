/*
 * Describes one choice for how far ahead bookings reach. The text field holds a string resource id
 * and value holds a month count. Five preset options are defined in the companion object. The
 * parcel form is three ints: text, value and the selection as 0 or 1.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

/*
 * Type item for HowFar list
 */
data class HostCalendarHowFarData(
    var text: Int,
    var value: Int,
    var isSelected: Boolean = false
) : AdapterEntity, Parcelable {

    companion object {

        val MONTH_3 = HostCalendarHowFarData(R.string.host_booking_far_type1, 3)

        val MONTH_6 = HostCalendarHowFarData(R.string.host_booking_far_type2, 6)

        val MONTH_9 = HostCalendarHowFarData(R.string.host_booking_far_type3, 9)

        val MONTH_12 = HostCalendarHowFarData(R.string.host_booking_far_type4, 12)

        /**
         * This is the only preset whose value is 0 rather than a month count.
         */
        val ALL_DATES = HostCalendarHowFarData(R.string.host_booking_far_type5, 0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<HostCalendarHowFarData> {
            override fun createFromParcel(parcel: Parcel): HostCalendarHowFarData {
                // The ints are read in writeToParcel's order, and any nonzero third int becomes
                // isSelected true.
                return HostCalendarHowFarData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HostCalendarHowFarData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The id follows only the resource id, so it stays the same when selection changes. The
     * content joins all three fields, so toggling isSelected changes the content, for example from
     * "…3false" to "…3true".
     */
    override fun id() = text

    override fun content() = "$text$value$isSelected"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(text)
        parcel.writeInt(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
