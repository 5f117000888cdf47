/*
 * Holds a chosen price range between min and max bounds, a list of integer points, and a flag for
 * whether the price was changed. The item is parcelled so it can be passed between components.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class FilterPriceItem(val from : Float,
                           val to : Float,
                           val min : Float,
                           val max : Float,
                           val point: List<Int>,
                           val priceChanged: Boolean = false
) : AdapterEntity, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        mutableListOf<Int>().apply { for (i in 0 until parcel.readInt()) { add(parcel.readInt()) } },
        parcel.readInt() != 0
    )

    /**
     * priceChanged is left out of content, so flipping only that flag yields the same string.
     */
    override fun content(): Any {
        return "$from$to$min$max$point"
    }

    override fun id(): Any {
        return FilterPriceItem::class.java.name
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(from)
        out.writeFloat(to)
        out.writeFloat(min)
        out.writeFloat(max)
        out.writeInt(point.size)
        for (p in point) {
            out.writeInt(p)
        }
        out.writeInt(if (priceChanged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterPriceItem> {
        /**
         * Full 0 to 1000 range with no points and the flag unset.
         */
        val DEFAULT = FilterPriceItem(0f, 1000f, 0f, 1000f, listOf(), false)

        override fun createFromParcel(parcel: Parcel): FilterPriceItem {
            return FilterPriceItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterPriceItem?> {
            return arrayOfNulls(size)
        }
    }

}
