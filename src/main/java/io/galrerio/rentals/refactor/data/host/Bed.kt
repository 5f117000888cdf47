/*
 * Models a bed with a dimension text, a capacity, localized names and an icon, used as both an
 * adapter entity and a Parcelable. writeToParcel and the creator share one fixed order: dimension,
 * capacity, name count, key/value pairs, then icon. Changing only one side breaks reading.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

data class Bed(var dimension: String, var capacity: Int, var name: HashMap<String, String>, val icon: Int) : AdapterEntity, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bed> = object : Parcelable.Creator<Bed> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Bed {
                // Dimension is written first from a non-null value, and the !! throws if the
                // parcel holds null here.
                val dimension = parcel.readString()!!
                val capacity = parcel.readInt()
                // the map size is written once and used both as initial capacity and entry count
                val size = parcel.readInt()
                val map = HashMap<String?, String?>(size).apply {
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                }
                // The icon is read last, after every map entry, which matches writeToParcel.
                return Bed(dimension, capacity, map as HashMap<String, String>, parcel.readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<Bed>(size)
        }
    }

    fun getName(locale: String) = name.let {
        // Only an exact locale key matches, and an absent key gives an empty string.
        if (it.containsKey(locale)) it[locale]!! else ""
    }

    /**
     * Keeps the text before the first comma, e.g. "160x200,180x200" gives "160x200". With no
     * comma, the whole dimension is returned.
     */
    fun dimensionUnique(): String {
        val index = dimension.indexOf(",")
        if (index != -1) {
            return dimension.substring(0, index)
        }
        return dimension
    }

    override fun describeContents() = 0

    override fun id() = dimension

    override fun content() = dimension + name + icon

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dimension)
        out.writeInt(capacity)
        // The entry count comes before the pairs so the creator knows how many key/value reads to
        // make.
        out.writeInt(name.size)
        name.entries.forEach { entry ->
            out.writeString(entry.key)
            out.writeString(entry.value)
        }
        out.writeInt(icon)
    }
}
