/*
 * Groups a set of FilterItem entries under one item type and title resource, with an optional list
 * of filter strings. copy() builds a new set holding a copy of each FilterItem, but passes the
 * same filter list reference. Parceling writes the set's size before its items, so
 * createFromParcel knows how many FilterItem records to read back.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class FilterSimpleItem(
    val itemType: Int,
    val title: Int,
    val items: HashSet<FilterItem> = HashSet(),
    val filter: List<String>? = null
) : AdapterEntity, Parcelable {
    /**
     * Identity is itemType alone, so two groups with the same type count as the same entry.
     */
    override fun id(): Any = itemType

    override fun content(): Any = "$title$items"

    // Copies every item so the new instance shares no mutable state with this one
    fun copy(): FilterSimpleItem {
        val set = HashSet<FilterItem>()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            set.add(iterator.next().copy())
        }
        return FilterSimpleItem(itemType, title, set, filter)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeInt(title)
        // The count must come before the items, because createFromParcel uses it to decide how
        // many times to read.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A null filter list is written as null, and createStringArrayList returns null for it.
        parcel.writeStringList(filter)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FilterSimpleItem> {
        override fun createFromParcel(parcel: Parcel): FilterSimpleItem = FilterSimpleItem(
            parcel.readInt(), parcel.readInt(),
            mutableSetOf<FilterItem>().apply {
                // Runs once per written item; each FilterItem reads its own fields from the shared
                // parcel in sequence.
                repeat(parcel.readInt()) {
                    add(FilterItem.CREATOR.createFromParcel(parcel))
                }
            }.toHashSet(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<FilterSimpleItem?> = arrayOfNulls(size)
    }
}
