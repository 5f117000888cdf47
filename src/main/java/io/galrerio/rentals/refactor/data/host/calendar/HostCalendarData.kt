/*
 * Holds a base price, lists of modified and disabled entries, and a map of day data keyed by
 * string, and converts all of it to a parcel and back. Each collection is written as a count
 * followed by its items, so createFromParcel must read them in the same order: price, modified,
 * disabled, then map entries. As an adapter entity, its id is the class name, which every instance
 * shares, and its content is the map.
 */
package io.galrerio.rentals.refactor.data.host.calendar

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

data class HostCalendarData(
    val basePrice : Float,
    val modified : List<ModifiedCalendarData>,
    val disabled : List<DisableCalendarData>,
    val hostData: HashMap<String, HostCalendarDay>
) : AdapterEntity, Parcelable {

  companion object CREATOR : Parcelable.Creator<HostCalendarData> {
    override fun createFromParcel(parcel: Parcel): HostCalendarData {
      return HostCalendarData(
        parcel.readFloat(),
        mutableListOf<ModifiedCalendarData>().apply {
          repeat(parcel.readInt()) {
            add(ModifiedCalendarData.CREATOR.createFromParcel(parcel))
          }
        },
        mutableListOf<DisableCalendarData>().apply {
          repeat(parcel.readInt()) {
            add(DisableCalendarData.CREATOR.createFromParcel(parcel))
          }
        },
        hashMapOf<String, HostCalendarDay>().apply {
          // Each map entry is a key string followed by a parcelable. This class's class loader is
          // used to resolve HostCalendarDay.
          repeat(parcel.readInt()) {
            put(parcel.readString()!!,
              parcel.readParcelable(HostCalendarData::class.java.classLoader)!!)
          }
        }
      )
    }

    override fun newArray(size: Int): Array<HostCalendarData?> {
      return arrayOfNulls(size)
    }
  }

  override fun id(): Any {
    return HostCalendarData::class.java.name
  }

  override fun content(): Any {
    return hostData
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, pos: Int) {
    parcel.run {
      writeFloat(basePrice)
      writeInt(modified.size)
      modified.forEach {
        it.writeToParcel(parcel, pos)
      }
      writeInt(disabled.size)
      disabled.forEach {
        it.writeToParcel(parcel, pos)
      }
      writeInt(hostData.size)
      hostData.forEach {
        writeString(it.key)
        writeParcelable(it.value, pos)
      }
    }
  }
}
