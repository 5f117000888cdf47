/*
 * Models the state of one calendar day as a sealed set of cases: three cases carry an Int price
 * and Block carries nothing. Each case can be written into an Android Parcel and rebuilt from it.
 * Each case writes exactly one Int, and its creator reads exactly one Int back, so the parcel's
 * read position stays in step with what was written.
 */
package io.galrerio.rentals.refactor.data.calendar

import android.os.Parcel
import android.os.Parcelable

sealed class CalendarDayData : Parcelable {
    class Available(val price: Int) : CalendarDayData(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, fl: Int) {
            out.writeInt(price)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * framework looks up. newArray returns a null-filled array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Available> {
            override fun createFromParcel(parcel: Parcel): Available {
                return Available(parcel.readInt())
            }

            override fun newArray(i: Int): Array<Available?> {
                return arrayOfNulls(i)
            }
        }
    }

    object Block : CalendarDayData(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, fl: Int) {
            // Block holds no data, yet it still writes one Int, the constant 1. createFromParcel
            // reads that Int and discards it before returning the singleton, so reads and writes
            // stay matched.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Block> = object : Parcelable.Creator<Block> {
            override fun createFromParcel(parcel: Parcel): Block {
                parcel.readInt()
                return Block
            }

            override fun newArray(i: Int): Array<Block?> {
                return arrayOfNulls(i)
            }
        }
    }

    class EndAvailable(val price: Int) : CalendarDayData(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, fl: Int) {
            out.writeInt(price)
        }

        companion object CREATOR : Parcelable.Creator<EndAvailable> {
            override fun createFromParcel(parcel: Parcel): EndAvailable {
                return EndAvailable(parcel.readInt())
            }

            override fun newArray(i: Int): Array<EndAvailable?> {
                return arrayOfNulls(i)
            }
        }
    }

    class StartAvailable(val price: Int) : CalendarDayData(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, fl: Int) {
            out.writeInt(price)
        }

        companion object CREATOR : Parcelable.Creator<StartAvailable> {
            override fun createFromParcel(parcel: Parcel): StartAvailable {
                return StartAvailable(parcel.readInt())
            }

            override fun newArray(i: Int): Array<StartAvailable?> {
                return arrayOfNulls(i)
            }
        }
    }
}
