/*
 * Holds per-date prices, blocked dates, selected blocked dates and the selectable boundary date
 * for each start day of an apartment calendar, for use as an adapter row that can be passed
 * through a Parcel. writeToParcel writes five sections in a fixed order: price, block,
 * blockSelected, selectFromAvailable, selectBeforeAvailable. Each section is a count followed by
 * that many entries. The private Parcel constructor reads the sections back in the same order, so
 * any change to one side must be mirrored on the other.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import org.threeten.bp.LocalDate

data class ApartmentCalendarItem(
        val price: HashMap<LocalDate, Int>,
        val block: Set<LocalDate>,
        val blockSelected: Set<LocalDate>,
        val selectFromAvailable: HashMap<LocalDate, LocalDate>,
        val selectBeforeAvailable: HashMap<LocalDate, LocalDate>) : AdapterEntity, Parcelable
{

    //parcelable
    private constructor(source: Parcel) : this(source.readInt().run {
        // The receiver is the count written first, and it also sets the capacity; each entry is a
        // serialized LocalDate key followed by an Int price.
        val newHashMap = HashMap<LocalDate, Int>(this)
        for (i in 0 until this) {
            newHashMap[source.readSerializable() as LocalDate] = source.readInt()
        }
        newHashMap
    }, source.readInt().run {
        // Sets are rebuilt as LinkedHashSet, which keeps read order; a count of zero yields an
        // empty set.
        val newHashMap = LinkedHashSet<LocalDate>(this)
        for (i in 0 until this) {
            newHashMap.add(source.readSerializable() as LocalDate)
        }
        newHashMap
    }, source.readInt().run {
        val newHashMap = LinkedHashSet<LocalDate>(this)
        for (i in 0 until this) {
            newHashMap.add(source.readSerializable() as LocalDate)
        }
        newHashMap
    }, source.readInt().run {
        val newHashMap = HashMap<LocalDate, LocalDate>(this)
        for (i in 0 until this) {
            // Key is read before value, matching the key-then-value order in writeToParcel.
            val key = source.readSerializable() as LocalDate
            val value = source.readSerializable() as LocalDate
            newHashMap[key] = value
        }
        newHashMap
    }, source.readInt().run {
        val newHashMap = HashMap<LocalDate, LocalDate>(this)
        for (i in 0 until this) {
            val key = source.readSerializable() as LocalDate
            val value = source.readSerializable() as LocalDate
            newHashMap[key] = value
        }
        newHashMap
    }) {
    }

    override fun id(): Any {
        // The id is the class name, so every instance of this type has the same id.
        return ApartmentCalendarItem::class.java.name
    }

    override fun content(): Any {
        // Content reflects only the price map as text; changes to block or the select maps do not
        // alter it.
        return price.toString()
    }


    fun getPriceForDate(day: LocalDate) : String {
        // A day with no price entry gives an empty string; a day priced 120 gives "120".
        return price.get(day)?.toString() ?: ""
    }

    // Returns null when startDay has no entry in the map.
    fun dateAfterWeCanSelect(startDay: LocalDate): LocalDate?  = selectFromAvailable[startDay]

    fun dateBeforeWeCanSelect(startDay: LocalDate): LocalDate?  = selectBeforeAvailable[startDay]

    override fun describeContents(): Int
    {
        return 0
    }

    // Each collection writes its size first so the reader knows how many entries follow; LocalDate
    // goes through writeSerializable.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeInt(price.size)
        price.forEach { t, u ->
            this.writeSerializable(t)
            this.writeInt(u)
        }
        this.writeInt(block.size)
        block.forEach { t ->
            this.writeSerializable(t)
        }
        this.writeInt(blockSelected.size)
        blockSelected.forEach { t ->
            this.writeSerializable(t)
        }
        this.writeInt(selectFromAvailable.size)
        selectFromAvailable.forEach { t, u ->
            this.writeSerializable(t)
            this.writeSerializable(u)
        }
        this.writeInt(selectBeforeAvailable.size)
        selectBeforeAvailable.forEach { t, u ->
            this.writeSerializable(t)
            this.writeSerializable(u)
        }

        // The with block returns its last expression, so this keeps the function's return type
        // Unit as the override requires.
        Unit
    }

    class Creator : Parcelable.Creator<ApartmentCalendarItem>
    {
        override fun createFromParcel(source: Parcel): ApartmentCalendarItem
        {
            return ApartmentCalendarItem(source)
        }

        override fun newArray(size: Int): Array<ApartmentCalendarItem?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, where the Android Parcelable mechanism
        // looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentCalendarItem> = Creator()
    }
}
