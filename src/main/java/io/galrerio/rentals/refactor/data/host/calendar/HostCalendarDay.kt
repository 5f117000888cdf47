/*
 * Models each state a day can take in a host calendar as a subtype of one open Parcelable class,
 * so days can be passed through Android parcels. Each subtype writes its own fields and has its
 * own CREATOR that reads them back in the same order. Optional ReservationsItemData values use an
 * int flag of 0 or 1 followed by the nested data. The bytes carry no type tag, so a day must be
 * read with the CREATOR of the class that wrote it, and reading and writing must stay in step
 * field by field.
 */
package io.galrerio.rentals.refactor.data.host.calendar

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

/**
 * Open base of every day state and also usable on its own; it declares describeContents for all
 * subtypes and a default one-int parcel form.
 */
open class HostCalendarDay : Parcelable {

    /**
     * A singleton day with no data; it writes one int that its creator reads and discards, so the
     * write and read byte counts stay equal.
     */
    object BlockCalendarDay : HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BlockCalendarDay> = object : Parcelable.Creator<BlockCalendarDay> {
            override fun createFromParcel(parcel: Parcel): BlockCalendarDay {
                // The value is ignored, but it must be read to move the parcel position past what
                // writeToParcel wrote; otherwise anything read after this day would be misaligned.
                parcel.readInt()
                // Returns the existing singleton, so checks such as day === BlockCalendarDay still
                // hold after unparcelling.
                return BlockCalendarDay
            }

            override fun newArray(size: Int): Array<BlockCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same one-int layout as BlockCalendarDay, so only the CREATOR chosen by the reader
     * decides which object comes back.
     */
    object DefaultCalendarDay : HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultCalendarDay> = object : Parcelable.Creator<DefaultCalendarDay> {
            override fun createFromParcel(parcel: Parcel): DefaultCalendarDay {
                parcel.readInt()
                return DefaultCalendarDay
            }

            override fun newArray(size: Int): Array<DefaultCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its parcel form is just the price as a float; for example, 75.5f is written and read back as
     * 75.5f.
     */
    class CustomPriceCalendarDay(val price: Float) : HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(price)
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose it as a static CREATOR field on this
         * class.
         */
        companion object CREATOR : Parcelable.Creator<CustomPriceCalendarDay> {
            override fun createFromParcel(parcel: Parcel): CustomPriceCalendarDay {
                return CustomPriceCalendarDay(parcel.readFloat())
            }

            override fun newArray(size: Int): Array<CustomPriceCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcel layout: an int presence flag, then the reservation's own fields only when the flag is
     * 1.
     */
    class MiddleGuestReserveCalendarDay(val reservationData: ReservationsItemData?) :
        HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Null is encoded as flag 0 with nothing after it, and non-null as flag 1 followed by
            // whatever ReservationsItemData writes for itself.
            if (reservationData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationData.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<MiddleGuestReserveCalendarDay> {
            override fun createFromParcel(parcel: Parcel): MiddleGuestReserveCalendarDay {
                return MiddleGuestReserveCalendarDay(
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<MiddleGuestReserveCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    class MiddleEndReserveCalendarDay(val reservationData: ReservationsItemData?) :
        HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (reservationData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationData.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<MiddleEndReserveCalendarDay> {
            override fun createFromParcel(parcel: Parcel): MiddleEndReserveCalendarDay {
                return MiddleEndReserveCalendarDay(
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<MiddleEndReserveCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    class StartEndGuestReserveCalendarDay(val reservationData: ReservationsItemData?) :
        HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (reservationData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationData.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<StartEndGuestReserveCalendarDay> {
            override fun createFromParcel(parcel: Parcel): StartEndGuestReserveCalendarDay {
                return StartEndGuestReserveCalendarDay(
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<StartEndGuestReserveCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Layout: presence flag, optional reservation, then price. For example, (null, 120f) is
     * written as 0 then 120f, and (r, 120f) as 1, r's fields, then 120f.
     */
    class EndGuestReserveCalendarDay(
        val reservationData: ReservationsItemData?,
        val price: Float
    ) : HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (reservationData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationData.writeToParcel(parcel, flags)
            }
            // The price comes after the optional reservation block, so a reader must consume the
            // flag and nested data before it reaches the float.
            parcel.writeFloat(price)
        }

        companion object CREATOR : Parcelable.Creator<EndGuestReserveCalendarDay> {
            override fun createFromParcel(parcel: Parcel): EndGuestReserveCalendarDay {
                // Kotlin evaluates constructor arguments left to right, so the flag and
                // reservation are read before readFloat, which matches the write order.
                return EndGuestReserveCalendarDay(
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<EndGuestReserveCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds two optional reservations, each with its own flag. For example, (null, r) is written
     * as 0, then 1, then r's fields.
     */
    class EndStartEndGuestReserveCalendarDay(
        val reservationData: ReservationsItemData?,
        val reservationDataEnd: ReservationsItemData?
    ) : HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (reservationData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationData.writeToParcel(parcel, flags)
            }
            if (reservationDataEnd == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationDataEnd.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<EndStartEndGuestReserveCalendarDay> {
            override fun createFromParcel(parcel: Parcel): EndStartEndGuestReserveCalendarDay {
                return EndStartEndGuestReserveCalendarDay(
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<EndStartEndGuestReserveCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same two-block layout as EndStartEndGuestReserveCalendarDay, so the two classes
     * differ only by the CREATOR used to read them.
     */
    class EndStartGuestReserveCalendarDay(
        val reservationData: ReservationsItemData?,
        val reservationDataEnd: ReservationsItemData?
    ) : HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (reservationData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationData.writeToParcel(parcel, flags)
            }
            if (reservationDataEnd == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationDataEnd.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<EndStartGuestReserveCalendarDay> {
            override fun createFromParcel(parcel: Parcel): EndStartGuestReserveCalendarDay {
                return EndStartGuestReserveCalendarDay(
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<EndStartGuestReserveCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one optional reservation, written as a presence flag followed by the nested data.
     */
    class EndGuestReserveBlockCalendarDay(val reservationData: ReservationsItemData?) :
        HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (reservationData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationData.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<EndGuestReserveBlockCalendarDay> {
            override fun createFromParcel(parcel: Parcel): EndGuestReserveBlockCalendarDay {
                return EndGuestReserveBlockCalendarDay(
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<EndGuestReserveBlockCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Holds one optional reservation and uses the same flag-then-data layout as the other
     * single-reservation days.
     */
    class StartGuestReserveCalendarDay(val reservationData: ReservationsItemData?) :
        HostCalendarDay() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (reservationData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reservationData.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<StartGuestReserveCalendarDay> {
            override fun createFromParcel(parcel: Parcel): StartGuestReserveCalendarDay {
                return StartGuestReserveCalendarDay(
                    if (parcel.readInt() == 0) null else {
                        ReservationsItemData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<StartGuestReserveCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Declared only here, so every subtype reports 0, meaning no file descriptors in its parcel
     * contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The base form is one int, matching the two singleton objects; subtypes with data replace it
     * entirely.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HostCalendarDay> {
        override fun createFromParcel(parcel: Parcel): HostCalendarDay {
            // Reads the int only to keep the position aligned, and always returns a new plain
            // HostCalendarDay, never a subtype.
            parcel.readInt()
            return HostCalendarDay()
        }

        /**
         * Parcelable.Creator requires this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HostCalendarDay?> {
            return arrayOfNulls(size)
        }
    }
}
